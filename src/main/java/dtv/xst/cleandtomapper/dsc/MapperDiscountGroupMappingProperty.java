/*
 * Converts one discount group mapping property between its clean DTO and its data model; it has no
 * children of its own. Its key is the parent mapping key plus a property code. Both directions
 * copy that key, the type and the string, date and decimal values field by field through the
 * model's DAO. The group mapping mapper calls it for each child, passing the existing model if one
 * matched and the id it already built.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountGroupMappingProperty;
import dtv.xst.dao.dsc.DiscountGroupMappingPropertyId;
import dtv.xst.dao.dsc.IDiscountGroupMappingProperty;
import dtv.xst.dao.dsc.impl.DiscountGroupMappingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for IDiscountGroupMappingProperty and DiscountGroupMappingProperty clean dto.
 */
public class MapperDiscountGroupMappingProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance, set once by the first getInstance call that wins the compare-and-set.
     */
    private static AtomicReference<MapperDiscountGroupMappingProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get mapper instance
     */
    public static MapperDiscountGroupMappingProperty getInstance() {
        MapperDiscountGroupMappingProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDiscountGroupMappingProperty();
            // The thread that loses the race returns the stored mapper instead of its own, so all
            // callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create the DiscountGroupMappingPropertyId, the primary key of IDiscountGroupMappingProperty.
     */
    public DiscountGroupMappingPropertyId createModelId(DiscountGroupMappingProperty argDto)
            throws Exception {
        // The key has four parts: organization id, customer group id, discount code and property
        // code. A null argDto throws NullPointerException.
        DiscountGroupMappingPropertyId id = new DiscountGroupMappingPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustomerGroupId(argDto.getCustomerGroupId());
        id.setDiscountCode(argDto.getDiscountCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * DTO to data model conversion.
     */
    public IDiscountGroupMappingProperty dtoToModel(DiscountGroupMappingProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * DTO to data model conversion into an optional existing model with an optional id.
     */
    public IDiscountGroupMappingProperty dtoToModel(DiscountGroupMappingProperty argDto,
            IDiscountGroupMappingProperty argModel, DiscountGroupMappingPropertyId argModelId)
                    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implementation of dto to data model conversion.
     */
    protected IDiscountGroupMappingProperty dtoToModelImpl(DiscountGroupMappingProperty argDto,
            IDiscountGroupMappingProperty argModel, DiscountGroupMappingPropertyId argModelId)
                    throws Exception {

        if (argDto == null) {
            return null;
        }

        // The group mapping mapper always supplies the id, so this derivation runs only for direct
        // callers that pass none.
        DiscountGroupMappingPropertyId modelId = (argModelId != null) ? argModelId
                : this.createModelId(argDto);

        if (argModel == null) {
            // With no model supplied, procureModel obtains one for the id.
            argModel = this.procureModel(modelId, IDiscountGroupMappingProperty.class);
        }

        // The base mapper runs first, so the writes below win for these fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model's DAO must be a DiscountGroupMappingPropertyDAO, or the cast throws
        // ClassCastException.
        DiscountGroupMappingPropertyDAO theDao = (DiscountGroupMappingPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustomerGroupId(argDto.getCustomerGroupId());
        theDao.setDiscountCode(argDto.getDiscountCode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and the three value fields are copied unchanged, and nothing here checks that
        // the value filled in matches the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Data model to DTO conversion.
     */
    public DiscountGroupMappingProperty modelToDto(IDiscountGroupMappingProperty argModel)
            throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Implementation of data model to DTO conversion.
     */
    protected DiscountGroupMappingProperty modelToDtoImpl(IDiscountGroupMappingProperty argModel,
            DiscountGroupMappingProperty argDto) throws Exception {

        // A null model yields null rather than an empty DTO.
        if (argModel == null) {
            return null;
        }

        if (null == argDto) {
            argDto = new DiscountGroupMappingProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        DiscountGroupMappingPropertyDAO theDao = (DiscountGroupMappingPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustomerGroupId(theDao.getCustomerGroupId());
        argDto.setDiscountCode(theDao.getDiscountCode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
