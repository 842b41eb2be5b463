/*
 * Converts a discount-to-customer-group mapping between its clean DTO and its data model, in both
 * directions, together with its child property records. Going into a model, it derives a
 * three-part key, obtains a model if none is supplied, lets the base mapper run and writes the key
 * and config element on the DAO. It then rebuilds the child list, reusing existing children by id
 * and handing each to the shared property mapper. Going out of a model, it copies the same fields
 * back and maps each child into a new list.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountGroupMapping;
import dtv.xst.cleandto.dsc.DiscountGroupMappingProperty;
import dtv.xst.dao.dsc.DiscountGroupMappingId;
import dtv.xst.dao.dsc.DiscountGroupMappingPropertyId;
import dtv.xst.dao.dsc.IDiscountGroupMapping;
import dtv.xst.dao.dsc.IDiscountGroupMappingProperty;
import dtv.xst.dao.dsc.impl.DiscountGroupMappingDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for IDiscountGroupMapping and DiscountGroupMapping clean dto.
 */
public class MapperDiscountGroupMapping extends AbstractCleanDTOMapper {

    /**
     * Starts empty and is filled by the first getInstance call that wins the compare-and-set.
     */
    private static AtomicReference<MapperDiscountGroupMapping> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get mapper instance
     */
    public static MapperDiscountGroupMapping getInstance() {
        MapperDiscountGroupMapping mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDiscountGroupMapping();
            // When another thread has already stored a mapper, that one is returned and the new
            // one is discarded, so all callers share a single instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create the DiscountGroupMappingId, the primary key of IDiscountGroupMapping.
     */
    public DiscountGroupMappingId createModelId(DiscountGroupMapping argDto) throws Exception {
        // The key is the organization id, customer group id and discount code; a null argDto
        // throws NullPointerException here.
        DiscountGroupMappingId id = new DiscountGroupMappingId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustomerGroupId(argDto.getCustomerGroupId());
        id.setDiscountCode(argDto.getDiscountCode());
        return id;
    }

    /**
     * DTO to data model conversion.
     */
    public IDiscountGroupMapping dtoToModel(DiscountGroupMapping argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * DTO to data model conversion into an optional existing model with an optional id.
     */
    public IDiscountGroupMapping dtoToModel(DiscountGroupMapping argDto,
            IDiscountGroupMapping argModel, DiscountGroupMappingId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implementation of dto to data model conversion.
     */
    protected IDiscountGroupMapping dtoToModelImpl(DiscountGroupMapping argDto,
            IDiscountGroupMapping argModel, DiscountGroupMappingId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over the one derived from the DTO.
        DiscountGroupMappingId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

        if (argModel == null) {
            argModel = this.procureModel(modelId, IDiscountGroupMapping.class);
        }

        // The base mapper runs before the field writes below, so those writes are what remain on
        // the DAO for these fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is a DiscountGroupMappingDAO; otherwise
        // the casts throw ClassCastException.
        DiscountGroupMappingDAO theDao = (DiscountGroupMappingDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustomerGroupId(argDto.getCustomerGroupId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        // The config element is the one non-key field written here. It is not part of the id, so
        // two DTOs that differ only in this field map to the same model.
        theDao.setConfigElement(argDto.getConfigElement());

        // The existing children must be indexed before the clear on the next line, or there would
        // be nothing to reuse; a duplicate child id makes Collectors.toMap throw
        // IllegalStateException.
        Map<DiscountGroupMappingPropertyId, IDiscountGroupMappingProperty> mapOfDiscountGroupMappingPropertyModelsById = argModel
                .getProperties().stream().collect(Collectors
                        .toMap(e -> ((DiscountGroupMappingPropertyId) e.getObjectId()), e -> e));
        // After clearing, only children present in the DTO are added back, in DTO order. For
        // example, existing X and Y with DTO children Y and Z give Y reused and Z procured.
        argModel.getProperties().clear();
        for (DiscountGroupMappingProperty dtoDiscountGroupMappingProperty : argDto
                .getProperties()) {
            MapperDiscountGroupMappingProperty mapperDiscountGroupMappingProperty = MapperDiscountGroupMappingProperty
                    .getInstance();

            // The child id built here serves both as the lookup key and as the id handed to the
            // child mapper; a miss leaves the child mapper to procure a new model.
            DiscountGroupMappingPropertyId relModelId = mapperDiscountGroupMappingProperty
                    .createModelId(dtoDiscountGroupMappingProperty);
            IDiscountGroupMappingProperty modelDiscountGroupMappingProperty = mapperDiscountGroupMappingProperty
                    .dtoToModel(dtoDiscountGroupMappingProperty,
                            mapOfDiscountGroupMappingPropertyModelsById.get(relModelId), relModelId);
            argModel.addDiscountGroupMappingProperty(modelDiscountGroupMappingProperty);
        }

        return argModel;
    }

    /**
     * Data model to DTO conversion.
     */
    public DiscountGroupMapping modelToDto(IDiscountGroupMapping argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Implementation of data model to DTO conversion.
     */
    protected DiscountGroupMapping modelToDtoImpl(IDiscountGroupMapping argModel,
            DiscountGroupMapping argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        if (null == argDto) {
            argDto = new DiscountGroupMapping();
        }

        super.modelToDtoImpl(argModel, argDto);

        DiscountGroupMappingDAO theDao = (DiscountGroupMappingDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustomerGroupId(theDao.getCustomerGroupId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setConfigElement(theDao.getConfigElement());

        // A fresh list replaces the DTO's children, in the model's iteration order.
        List<DiscountGroupMappingProperty> listDiscountGroupMappingProperty = new ArrayList<>();
        for (IDiscountGroupMappingProperty modelDiscountGroupMappingProperty : argModel
                .getProperties()) {
            listDiscountGroupMappingProperty.add(MapperDiscountGroupMappingProperty.getInstance()
                    .modelToDto(modelDiscountGroupMappingProperty));
        }
        argDto.setProperties(listDiscountGroupMappingProperty);

        return argDto;
    }
}
