/*
 * Maps the clean DTO TaxFreeCountry and its list of TaxFreeCountryProperty children to and from
 * ITaxFreeCountry, through a lazily created shared mapper. dtoToModel keys the country by
 * organization, retail location, workstation and ISO numeric code. It copies the scalar fields
 * onto the DAO, then rebuilds the model's property list through MapperTaxFreeCountryProperty.
 * Child models whose id still appears in the DTO are reused. modelToDto copies the scalars back
 * and converts each child model to a DTO with the same child mapper.
 */
package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.TaxFreeCountry;
import dtv.xst.cleandto.countrypack.civc.TaxFreeCountryProperty;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountryProperty;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryId;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxFreeCountry extends AbstractCleanDTOMapper
{
    private static AtomicReference<MapperTaxFreeCountry> ATOMICINSTANCE = new AtomicReference<MapperTaxFreeCountry>();

    public static MapperTaxFreeCountry getInstance()
    {
        MapperTaxFreeCountry mapper = ATOMICINSTANCE.get();

        if (mapper == null)
        {
            mapper = new MapperTaxFreeCountry();
            // The losing thread of a race returns the stored mapper, so every caller works with
            // one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
            {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Only these four fields form the key; name, codes, prefix and both flags are plain data.
     */
    public TaxFreeCountryId createModelId(TaxFreeCountry argDto) throws Exception
    {
        TaxFreeCountryId id = new TaxFreeCountryId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setIso3NumCode(argDto.getIso3NumCode());

        return id;
    }

    public ITaxFreeCountry dtoToModel(TaxFreeCountry argDto) throws Exception
    {
        return dtoToModel(argDto, null, null);
    }


    public ITaxFreeCountry dtoToModel(TaxFreeCountry argDto,
            ITaxFreeCountry argModel,
            TaxFreeCountryId argModelId) throws Exception
    {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxFreeCountry dtoToModelImpl(TaxFreeCountry argDto,
            ITaxFreeCountry argModel,
            TaxFreeCountryId argModelId) throws Exception
    {
        if(argDto == null)
        {
            return null;
        }

        // A caller-supplied id is used for procurement and the base mapping, while the DAO fields
        // below still come from the DTO.
        TaxFreeCountryId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null)
        {
            argModel = (ITaxFreeCountry) procureModel(modelId, ITaxFreeCountry.class);
        }

        // The base mapping comes before the DAO copies, so the copied values win for any field
        // both write.
        super.dtoToModelImpl(argDto, argModel, modelId);


        TaxFreeCountryDAO theDao = (TaxFreeCountryDAO) ((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setIso3NumCode(argDto.getIso3NumCode());
        theDao.setIso2AlphaCode(argDto.getIso2AlphaCode());
        theDao.setName(argDto.getName());
        theDao.setPhonePrefix(argDto.getPhonePrefix());
        theDao.setPassportCode(argDto.getPassportCode());
        theDao.setVoidFlag(argDto.getVoidFlag());
        theDao.setBlockedFlag(argDto.getBlockedFlag());
        
        // Rebuild the property list, reusing existing property models matched by id
        Map<TaxFreeCountryPropertyId , ITaxFreeCountryProperty> mapOfTaxFreeCountryPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (TaxFreeCountryPropertyId)e.getObjectId(),e->e));
        // The id map above is built before this clear, so existing child models stay reachable by
        // id after the list empties. Collectors.toMap throws IllegalStateException if two existing
        // children share an id.
        argModel.getProperties().clear();
        for (TaxFreeCountryProperty dtoTaxFreeCountryProperty :  argDto.getProperties())
        {
          MapperTaxFreeCountryProperty mapperTaxFreeCountryProperty = MapperTaxFreeCountryProperty.getInstance();
          // The child id comes from the DTO's own key fields, so a match needs all five to equal
          // an existing model's id.
          TaxFreeCountryPropertyId relModelId = mapperTaxFreeCountryProperty.createModelId(dtoTaxFreeCountryProperty);
          // Example: the model holds children with codes A and B, and the DTO holds B and C. B's
          // existing model is found and updated. C gets null from the map, so the child mapper
          // procures a new one. A is never re-added and drops out of the list.
          ITaxFreeCountryProperty modelTaxFreeCountryProperty = mapperTaxFreeCountryProperty.dtoToModel(dtoTaxFreeCountryProperty,mapOfTaxFreeCountryPropertyModelsById.get(relModelId),relModelId);
          // Children are added in the DTO list's order, whether reused or new.
          argModel.addTaxFreeCountryProperty(modelTaxFreeCountryProperty);
        }

        return argModel;
    }

    public TaxFreeCountry modelToDto(ITaxFreeCountry argModel) throws Exception
    {
        return modelToDtoImpl(argModel, null);
    }

    protected TaxFreeCountry modelToDtoImpl(ITaxFreeCountry argModel, TaxFreeCountry argDto) throws Exception
    {
        if(argModel == null)
        {
            return null;
        }

        if(argDto == null)
        {
            argDto = new TaxFreeCountry();
        }

        super.modelToDtoImpl(argModel, argDto);


        TaxFreeCountryDAO theDao = (TaxFreeCountryDAO) ((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setIso3NumCode(theDao.getIso3NumCode());
        argDto.setIso2AlphaCode(theDao.getIso2AlphaCode());
        argDto.setName(theDao.getName());
        argDto.setPhonePrefix(theDao.getPhonePrefix());
        argDto.setPassportCode(theDao.getPassportCode());
        argDto.setVoidFlag(theDao.getVoidFlag());
        argDto.setBlockedFlag(theDao.getBlockedFlag());
        
        // A new list replaces the DTO's properties rather than adding to them, in the order the
        // model returns its children.
        List<TaxFreeCountryProperty> listTaxFreeCountryProperty = new ArrayList<>();
        
        for (ITaxFreeCountryProperty modelTaxFreeCountryProperty:  argModel.getProperties())
        {
            listTaxFreeCountryProperty.add(MapperTaxFreeCountryProperty.getInstance().modelToDto(modelTaxFreeCountryProperty));
        }
        
        argDto.setProperties(listTaxFreeCountryProperty);

        return argDto;
    }

}
