/*
 * Converts inventory movement pending property records between the clean DTO and the persistence
 * model, in both directions, through one shared mapper instance. On the way to the model it builds
 * the key from the DTO's seven key fields unless a key is supplied, obtains a model for that key
 * when none is passed, lets the base mapper run, and then copies the key and value fields into the
 * model's DAO. The reverse path reads the same fields back from the DAO into a new or supplied
 * DTO. Null input on either path yields null.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryMovementPendingProperty;
import dtv.xst.dao.inv.IInventoryMovementPendingProperty;
import dtv.xst.dao.inv.InventoryMovementPendingPropertyId;
import dtv.xst.dao.inv.impl.InventoryMovementPendingPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperInventoryMovementPendingProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper once it is published; it stays null until the first getInstance
     * call.
     */
    private static AtomicReference<MapperInventoryMovementPendingProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryMovementPendingProperty>();

    /**
     * Creates the mapper lazily without a lock. If two threads race, compareAndSet stores only the
     * first instance, and the losing thread drops its own object and returns the stored one, so
     * every caller ends up with the same mapper.
     */
    public static MapperInventoryMovementPendingProperty getInstance() {
        MapperInventoryMovementPendingProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryMovementPendingProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key has seven parts: organization, retail location, business date, workstation,
     * transaction sequence, line item sequence and property code. argDto must not be null, because
     * each getter is called on it directly.
     */
    public InventoryMovementPendingPropertyId createModelId(InventoryMovementPendingProperty argDto) throws Exception {
        InventoryMovementPendingPropertyId id = new InventoryMovementPendingPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    public IInventoryMovementPendingProperty dtoToModel(InventoryMovementPendingProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Passing an existing model updates it in place, while null for the model or the key lets
     * dtoToModelImpl derive the key or procure the model.
     */
    public IInventoryMovementPendingProperty dtoToModel(InventoryMovementPendingProperty argDto,
            IInventoryMovementPendingProperty argModel, InventoryMovementPendingPropertyId argModelId) throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);

    }

    protected IInventoryMovementPendingProperty dtoToModelImpl(InventoryMovementPendingProperty argDto,
            IInventoryMovementPendingProperty argModel, InventoryMovementPendingPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The key is settled first because procureModel needs it when no model was passed in. A
        // supplied key is used as given, even if it differs from the DTO's key fields.
        InventoryMovementPendingPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryMovementPendingProperty.class);
        }

        // The shared base-class mapping runs before this class copies its own fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl whose DAO is an InventoryMovementPendingPropertyDAO,
        // otherwise these casts throw ClassCastException.
        InventoryMovementPendingPropertyDAO theDao = (InventoryMovementPendingPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // The key columns are taken from the DTO, not from modelId, so a caller-supplied key does
        // not change what is written here.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setLineItemSequence(argDto.getLineItemSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());

        // The value is held in separate string, date and decimal fields next to a type field. All
        // four are passed through as they are, nulls included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    public InventoryMovementPendingProperty modelToDto(IInventoryMovementPendingProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryMovementPendingProperty modelToDtoImpl(IInventoryMovementPendingProperty argModel,
            InventoryMovementPendingProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A supplied DTO is filled in place; modelToDto always passes null, so it always gets a
        // fresh one.
        if (argDto == null) {
            argDto = new InventoryMovementPendingProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        InventoryMovementPendingPropertyDAO theDao = (InventoryMovementPendingPropertyDAO) ((IDataModelImpl) argModel)
                .getDAO();

        // Mirrors the eleven fields dtoToModelImpl writes: seven key fields, then type and the
        // three value fields.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setLineItemSequence(theDao.getLineItemSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());

        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }

}
