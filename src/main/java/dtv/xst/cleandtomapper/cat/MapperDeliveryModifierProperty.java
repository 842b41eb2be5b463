/*
 * Copies a delivery modifier property between its clean DTO and its persistence model, in both
 * directions. Its key has four parts: the parent's organization and two customer account fields,
 * plus a property code. MapperDeliveryModifier calls dtoToModel with an id it has already built
 * and, when one exists, the matching child model, so that existing properties are updated in
 * place. It also calls modelToDto for each property when it builds the parent DTO. Apart from the
 * singleton slot, the mapper keeps no state.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.DeliveryModifierProperty;
import dtv.xst.dao.cat.DeliveryModifierPropertyId;
import dtv.xst.dao.cat.IDeliveryModifierProperty;
import dtv.xst.dao.cat.impl.DeliveryModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * CleanDTO Mapper Class
 */
public class MapperDeliveryModifierProperty extends AbstractCleanDTOMapper {
    /**
     * Slot for the shared mapper, filled at most once through compareAndSet.
     */
    private static AtomicReference<MapperDeliveryModifierProperty> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperDeliveryModifierProperty getInstance() {
        // Lazy creation without a lock. A thread that loses the compareAndSet race throws its own
        // mapper away and returns the stored one.
        MapperDeliveryModifierProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDeliveryModifierProperty();

            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Used to assist in copying the objectId object.
     */
    public DeliveryModifierPropertyId createModelId(DeliveryModifierProperty argDto)
        throws Exception {
        // Builds the four-part key from the DTO. The parent mapper uses this id to look up an
        // existing child, so every part must match that child's stored id for the child to be
        // reused.
        DeliveryModifierPropertyId id = new DeliveryModifierPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());

        id.setCustAccountCode(argDto.getCustAccountCode());

        id.setCustAccountId(argDto.getCustAccountId());

        id.setPropertyCode(argDto.getPropertyCode());

        return id;
    }

    /**
     * Used for converting DTO to Model.
     */
    public IDeliveryModifierProperty dtoToModel(DeliveryModifierProperty argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Used for converting DTO to Model, reusing the given model and id when supplied.
     */
    public IDeliveryModifierProperty dtoToModel(DeliveryModifierProperty argDto, IDeliveryModifierProperty argModel, DeliveryModifierPropertyId argModelId)
        throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDeliveryModifierProperty dtoToModelImpl(DeliveryModifierProperty argDto,
        IDeliveryModifierProperty argModel, DeliveryModifierPropertyId argModelId)
        throws Exception {
        if (argDto == null) {
            return null;
        }

        // When the parent mapper passes its lookup id, that id is reused here instead of being
        // rebuilt from the DTO.
        final DeliveryModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // No existing model was found or supplied, so one is procured for modelId as an
            // IDeliveryModifierProperty.
            argModel = procureModel(modelId, IDeliveryModifierProperty.class);
        }

        // The base step runs before the DAO writes below, which overwrite anything it left in
        // those fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        /** Setting fields. **/
        DeliveryModifierPropertyDAO theDao = (DeliveryModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // The DAO was reached by casting the model to IDataModelImpl and then to
        // DeliveryModifierPropertyDAO; any other model throws ClassCastException. The key parts
        // and the typed values are all copied directly, nulls included.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setCustAccountCode(argDto.getCustAccountCode());

        theDao.setCustAccountId(argDto.getCustAccountId());

        theDao.setPropertyCode(argDto.getPropertyCode());

        theDao.setType(argDto.getType());

        theDao.setStringValue(argDto.getStringValue());

        theDao.setDateValue(argDto.getDateValue());

        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Used for converting Model to DTO.
     */
    public DeliveryModifierProperty modelToDto(IDeliveryModifierProperty argModel)
        throws Exception {
        // Passing null makes modelToDtoImpl allocate a new DTO on every call.
        return modelToDtoImpl(argModel, null);
    }

    protected DeliveryModifierProperty modelToDtoImpl(IDeliveryModifierProperty argModel,
        DeliveryModifierProperty argDto)
        throws Exception {
        // A null model maps to a null DTO, so a null element in the parent's collection would
        // become a null list entry.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new DeliveryModifierProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // Reading needs the same DAO type as writing.
        DeliveryModifierPropertyDAO theDao = (DeliveryModifierPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setCustAccountCode(theDao.getCustAccountCode());

        argDto.setCustAccountId(theDao.getCustAccountId());

        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());

        argDto.setStringValue(theDao.getStringValue());

        argDto.setDateValue(theDao.getDateValue());

        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
