/*
 * Maps a single country return-map property between its DTO and its persistence model. The id
 * extends the parent key (organization, purchased-from, return-to) with a property code, which
 * lets MapperCountryReturnMap match DTO children to existing models. dtoToModel updates a given
 * model or procures one and then writes each DAO field; modelToDto reads those fields back into a
 * DTO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.CountryReturnMapProperty;
import dtv.xst.dao.com.CountryReturnMapPropertyId;
import dtv.xst.dao.com.ICountryReturnMapProperty;
import dtv.xst.dao.com.impl.CountryReturnMapPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCountryReturnMapProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperCountryReturnMapProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A thread that loses the compareAndSet race returns the stored instance, so every caller
     * shares one mapper.
     */
    public static MapperCountryReturnMapProperty getInstance() {
        MapperCountryReturnMapProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCountryReturnMapProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Matches the parent's key fields plus propertyCode; the parent uses this id to find an
     * existing child to reuse.
     */
    public CountryReturnMapPropertyId createModelId(CountryReturnMapProperty argDto) throws Exception {
        CountryReturnMapPropertyId id = new CountryReturnMapPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPurchasedFrom(argDto.getPurchasedFrom());
        id.setReturnTo(argDto.getReturnTo());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public ICountryReturnMapProperty dtoToModel(CountryReturnMapProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ICountryReturnMapProperty dtoToModel(CountryReturnMapProperty argDto, ICountryReturnMapProperty argModel, CountryReturnMapPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ICountryReturnMapProperty dtoToModelImpl(CountryReturnMapProperty argDto, ICountryReturnMapProperty argModel, CountryReturnMapPropertyId argModelId) throws Exception {
        if(argDto == null) {
            return null;
        }
        // An id passed by the parent is used unchanged, and the model is procured only when the
        // parent found no existing child.
        CountryReturnMapPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ICountryReturnMapProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Only a model implemented over CountryReturnMapPropertyDAO gets past this cast.
        CountryReturnMapPropertyDAO theDao = (CountryReturnMapPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // All eight fields, including the key parts, are overwritten from the DTO, with nulls
        // copied as-is.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setPurchasedFrom(argDto.getPurchasedFrom());

        theDao.setReturnTo(argDto.getReturnTo());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());


        return argModel;
    }

    public CountryReturnMapProperty modelToDto(ICountryReturnMapProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model returns null before any DTO is created; a null argDto, which is what the public
     * modelToDto always passes, creates a new one.
     */
    protected CountryReturnMapProperty modelToDtoImpl(ICountryReturnMapProperty argModel, CountryReturnMapProperty argDto) throws Exception {
        if(argModel == null) {
            return null;
        }
        if(argDto == null) {
            argDto = new CountryReturnMapProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        CountryReturnMapPropertyDAO theDao = (CountryReturnMapPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPurchasedFrom(theDao.getPurchasedFrom());
        argDto.setReturnTo(theDao.getReturnTo());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
