/*
 * Converts one discount compatibility property between its clean DTO and its data model; it has no
 * children of its own. Its key extends the parent compatibility key with a property code. Both
 * directions copy that key, plus the property's type and its string, date and decimal values,
 * field by field through the model's DAO. The compatibility mapper calls this class for each
 * child, passing the existing model if one matched and the id it already built.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.DiscountCompatabilityProperty;
import dtv.xst.dao.dsc.DiscountCompatabilityPropertyId;
import dtv.xst.dao.dsc.IDiscountCompatabilityProperty;
import dtv.xst.dao.dsc.impl.DiscountCompatabilityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for IDiscountCompatabilityProperty and DiscountCompatabilityProperty clean dto.
 */
public class MapperDiscountCompatabilityProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance, set once by the first getInstance call that wins the compare-and-set.
     */
    private static AtomicReference<MapperDiscountCompatabilityProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Get mapper instance
     */
    public static MapperDiscountCompatabilityProperty getInstance() {
        MapperDiscountCompatabilityProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDiscountCompatabilityProperty();
            // A thread that loses the race drops its new mapper and returns the stored one, so all
            // callers share one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Create the DiscountCompatabilityPropertyId, the primary key of
     * IDiscountCompatabilityProperty.
     */
    public DiscountCompatabilityPropertyId createModelId(DiscountCompatabilityProperty argDto)
            throws Exception {
        // The key has four parts: the three parent key fields plus the property code. A null
        // argDto throws NullPointerException here.
        DiscountCompatabilityPropertyId id = new DiscountCompatabilityPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setPrimaryDiscountCode(argDto.getPrimaryDiscountCode());
        id.setCompatibleDiscountCode(argDto.getCompatibleDiscountCode());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * DTO to data model conversion.
     */
    public IDiscountCompatabilityProperty dtoToModel(DiscountCompatabilityProperty argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * DTO to data model conversion into an optional existing model with an optional id.
     */
    public IDiscountCompatabilityProperty dtoToModel(DiscountCompatabilityProperty argDto,
            IDiscountCompatabilityProperty argModel, DiscountCompatabilityPropertyId argModelId)
                    throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implementation of dto to data model conversion.
     */
    protected IDiscountCompatabilityProperty dtoToModelImpl(DiscountCompatabilityProperty argDto,
            IDiscountCompatabilityProperty argModel, DiscountCompatabilityPropertyId argModelId)
                    throws Exception {

        if (argDto == null) {
            return null;
        }

        // The compatibility mapper always passes a non-null id, so on that path createModelId is
        // not run a second time for the same child.
        DiscountCompatabilityPropertyId modelId = (argModelId != null) ? argModelId
                : this.createModelId(argDto);

        if (argModel == null) {
            // This is reached only when no existing child matched; procureModel then supplies a
            // model for the id.
            argModel = this.procureModel(modelId, IDiscountCompatabilityProperty.class);
        }

        // The base mapper runs first, so the field writes below take precedence for these fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model's DAO must be a DiscountCompatabilityPropertyDAO, or the cast throws
        // ClassCastException.
        DiscountCompatabilityPropertyDAO theDao = (DiscountCompatabilityPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setPrimaryDiscountCode(argDto.getPrimaryDiscountCode());
        theDao.setCompatibleDiscountCode(argDto.getCompatibleDiscountCode());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // The type and all three value fields are copied as they are, with no check here that the
        // value set agrees with the type.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Data model to DTO conversion.
     */
    public DiscountCompatabilityProperty modelToDto(IDiscountCompatabilityProperty argModel)
            throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Implementation of data model to DTO conversion.
     */
    protected DiscountCompatabilityProperty modelToDtoImpl(IDiscountCompatabilityProperty argModel,
            DiscountCompatabilityProperty argDto) throws Exception {

        // A null model yields null rather than an empty DTO.
        if (argModel == null) {
            return null;
        }

        if (null == argDto) {
            argDto = new DiscountCompatabilityProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        DiscountCompatabilityPropertyDAO theDao = (DiscountCompatabilityPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setPrimaryDiscountCode(theDao.getPrimaryDiscountCode());
        argDto.setCompatibleDiscountCode(theDao.getCompatibleDiscountCode());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
