/*
 * Copies a reprint receipt transaction detail property between its DTO and its persistence model,
 * in both directions, through one shared mapper instance. createModelId builds a seven-part key
 * from the DTO: organization, retail location, business date, workstation, transaction sequence,
 * reprint detail sequence and property code. dtoToModelImpl uses that key, or one the caller
 * passes, to obtain a model when none is given. It lets the base class copy its share and then
 * writes all eleven fields onto the model's DAO. modelToDtoImpl runs the reverse path and reads
 * the same eleven fields back into a new or given DTO.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.ReprintReceiptTransactionDetailProperty;
import dtv.xst.dao.trn.IReprintReceiptTransactionDetailProperty;
import dtv.xst.dao.trn.ReprintReceiptTransactionDetailPropertyId;
import dtv.xst.dao.trn.impl.ReprintReceiptTransactionDetailPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Concrete Mapper that converts between reprint receipt transaction detail property dtos and models.
 *
 */
public class MapperReprintReceiptTransactionDetailProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single mapper that getInstance hands out. It starts empty and is written only by
     * the compareAndSet in getInstance, so once it is set it does not change.
     */
    private static AtomicReference<MapperReprintReceiptTransactionDetailProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Retrieves the instance of the MapperReprintReceiptTransactionDetailProperty.  If one exists, no new instance is created.
     * This method is thread safe and should not need to be synchronized by any users of this class.
     */
    public static MapperReprintReceiptTransactionDetailProperty getInstance() {
        MapperReprintReceiptTransactionDetailProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperReprintReceiptTransactionDetailProperty();
            // If two threads both see an empty reference, each builds a mapper, but only one
            // compareAndSet succeeds. The losing thread drops its own instance and returns the
            // winner's, so every caller gets the same object.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto - The dto to create the Model Id for.
     * @return ReprintReceiptTransactionDetailPropertyId
     */
    public ReprintReceiptTransactionDetailPropertyId createModelId(ReprintReceiptTransactionDetailProperty argDto) throws Exception {
        // Copies only the key fields, not the type or any value field. argDto must not be null,
        // because its getters are called on it directly.
        ReprintReceiptTransactionDetailPropertyId id = new ReprintReceiptTransactionDetailPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setReprintDetailSequence(argDto.getReprintDetailSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public IReprintReceiptTransactionDetailProperty dtoToModel(ReprintReceiptTransactionDetailProperty argDto) throws Exception {
        // Passing a null model and a null id makes dtoToModelImpl derive the id from the DTO and
        // obtain a model through procureModel.
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public IReprintReceiptTransactionDetailProperty dtoToModel(ReprintReceiptTransactionDetailProperty argDto, IReprintReceiptTransactionDetailProperty argModel,
        ReprintReceiptTransactionDetailPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected IReprintReceiptTransactionDetailProperty dtoToModelImpl(ReprintReceiptTransactionDetailProperty argDto, IReprintReceiptTransactionDetailProperty argModel,
        ReprintReceiptTransactionDetailPropertyId argModelId) throws Exception {
        // A null DTO returns null before any id is built or any model is obtained.
        if (argDto == null) { return null; }
        // A caller-supplied id is used as it is and is not checked against the DTO's key fields.
        // The DAO's key fields below are still written from the DTO.
        ReprintReceiptTransactionDetailPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IReprintReceiptTransactionDetailProperty.class);
        }
        // The base class copy runs before the field writes below, so those writes win for any
        // field that both set.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl whose DAO is a
        // ReprintReceiptTransactionDetailPropertyDAO. Any other model fails here with a
        // ClassCastException.
        ReprintReceiptTransactionDetailPropertyDAO theDao = (ReprintReceiptTransactionDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setReprintDetailSequence(argDto.getReprintDetailSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
        return argModel;
    }

    /**
     * {@inheritDoc}
     */
    public ReprintReceiptTransactionDetailProperty modelToDto(IReprintReceiptTransactionDetailProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Worker behind modelToDto, which always passes a null DTO so that a new one is created here.
     * A null model returns null.
     */
    protected ReprintReceiptTransactionDetailProperty modelToDtoImpl(IReprintReceiptTransactionDetailProperty argModel, ReprintReceiptTransactionDetailProperty argDto)
        throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new ReprintReceiptTransactionDetailProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        ReprintReceiptTransactionDetailPropertyDAO theDao = (ReprintReceiptTransactionDetailPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setReprintDetailSequence(theDao.getReprintDetailSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
