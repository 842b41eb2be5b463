/*
 * Converts tax location data in both directions between the flat TaxLocation DTO and the
 * persistent ITaxLocation model, including its nested properties. getInstance hands out one shared
 * mapper. dtoToModel uses a given id or builds one, obtains a model when none is passed, and
 * copies each scalar field onto the model's DAO. It then rebuilds the property list through
 * MapperTaxLocationProperty. modelToDto walks the same fields and properties the other way, into a
 * new DTO.
 */
package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxLocation;
import dtv.xst.cleandto.tax.TaxLocationProperty;
import dtv.xst.dao.tax.ITaxLocation;
import dtv.xst.dao.tax.ITaxLocationProperty;
import dtv.xst.dao.tax.TaxLocationId;
import dtv.xst.dao.tax.TaxLocationPropertyId;
import dtv.xst.dao.tax.impl.TaxLocationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTaxLocation extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper and stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperTaxLocation> ATOMICINSTANCE =
        new AtomicReference<>();

    public static MapperTaxLocation getInstance() {
        MapperTaxLocation mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTaxLocation();
            // If two threads race here, both build a mapper, but only the first compareAndSet
            // succeeds. The loser discards its own mapper and returns the stored one, so every
            // caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * {@inheritDoc}
     */
    public TaxLocationId createModelId(TaxLocation argDto) throws Exception {
        // The key is organization plus tax location id, read straight from the DTO, so the DTO
        // must not be null.
        TaxLocationId id = new TaxLocationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTaxLocationId(argDto.getTaxLocationId());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITaxLocation dtoToModel(TaxLocation argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITaxLocation dtoToModel(TaxLocation argDto, ITaxLocation argModel, TaxLocationId argModelId)
        throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITaxLocation dtoToModelImpl(TaxLocation argDto, ITaxLocation argModel, TaxLocationId argModelId)
        throws Exception {
        if(argDto == null) return null;
        // A caller-supplied id takes precedence, and the id is rebuilt from the DTO's key fields
        // only when it is null.
        TaxLocationId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if(argModel == null) {
            argModel = procureModel(modelId, ITaxLocation.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires the model to be an IDataModelImpl backed by a TaxLocationDAO; any
        // other model fails with ClassCastException.
        TaxLocationDAO theDao = (TaxLocationDAO)((IDataModelImpl)argModel).getDAO();

        // Key fields are copied from the DTO itself, not from modelId, so a passed id that differs
        // from the DTO does not change what lands in the DAO.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTaxLocationId(argDto.getTaxLocationId());
        theDao.setName(argDto.getName());
        theDao.setDescription(argDto.getDescription());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setExternalSystem(argDto.getExternalSystem());
        // The current properties must be indexed by id before the clear below, or no existing
        // model could be reused. toMap throws IllegalStateException if two current properties
        // share an id.
        Map<TaxLocationPropertyId, ITaxLocationProperty> mapOfTaxLocationPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap(
                e -> (TaxLocationPropertyId) e.getObjectId(),
                e -> e));
        argModel.getProperties().clear();
        // Example: the model holds properties A and B, and the DTO lists B and C. B's id finds its
        // old model, which the child mapper refreshes. C finds nothing, so the child mapper
        // procures a model for it. A is not added back.
        for(TaxLocationProperty dtoTaxLocationProperty:argDto.getProperties()) {
            MapperTaxLocationProperty mapperTaxLocationProperty = MapperTaxLocationProperty.getInstance();
            TaxLocationPropertyId relModelId = mapperTaxLocationProperty.createModelId(dtoTaxLocationProperty);
            ITaxLocationProperty modelTaxLocationProperty = mapperTaxLocationProperty.dtoToModel(
                dtoTaxLocationProperty, mapOfTaxLocationPropertyModelsById.get(relModelId), relModelId);
            argModel.addTaxLocationProperty(modelTaxLocationProperty);
        }

        return argModel;

    }

    /**
     * {@inheritDoc}
     */
    public TaxLocation modelToDto(ITaxLocation argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TaxLocation modelToDtoImpl(ITaxLocation argModel, TaxLocation argDto) throws Exception {
        if(argModel == null) return null;
        // A new TaxLocation is created when no target DTO is supplied, which is always the case
        // through modelToDto.
        if(argDto == null) argDto = new TaxLocation();
        
        super.modelToDtoImpl(argModel, argDto);
        TaxLocationDAO theDao = (TaxLocationDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTaxLocationId(theDao.getTaxLocationId());
        argDto.setName(theDao.getName());
        argDto.setDescription(theDao.getDescription());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setExternalSystem(theDao.getExternalSystem());
        // A fresh list is always set, so a model with no properties yields an empty list rather
        // than null.
        List<TaxLocationProperty> listTaxLocationProperty = new ArrayList<>();
        for(ITaxLocationProperty modelTaxLocationProperty: argModel.getProperties()) {
            listTaxLocationProperty.add(MapperTaxLocationProperty.getInstance().modelToDto(modelTaxLocationProperty));
        }
        argDto.setProperties(listTaxLocationProperty);

        return argDto;

    }

}
