/*
 * Copies a temporary transaction storage property between its DTO and its persistence model
 * through one shared mapper instance. The parent storage mapper also calls it for each property.
 * The six-part key is the parent's five key fields plus a property code. dtoToModelImpl takes the
 * key from the caller or from createModelId, obtains a model if none is given, runs the base class
 * copy and then writes ten fields onto the DAO. modelToDtoImpl reads the same ten fields back into
 * a new or given DTO.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TemporaryTransactionStorageProperty;
import dtv.xst.dao.trn.ITemporaryTransactionStorageProperty;
import dtv.xst.dao.trn.TemporaryTransactionStoragePropertyId;
import dtv.xst.dao.trn.impl.TemporaryTransactionStoragePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Concrete Mapper that converts between temporary transaction storage property dtos and models.
 *
 */
public class MapperTemporaryTransactionStorageProperty extends AbstractCleanDTOMapper {
    /**
     * Shared instance. It is empty until the first successful compareAndSet in getInstance and is
     * written nowhere else.
     */
    private static AtomicReference<MapperTemporaryTransactionStorageProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Retrieves the instance of the MapperTemporaryTransactionStorageProperty.  If one exists, no new instance is created.
     * This method is thread safe and should not need to be synchronized by any users of this class.
     */
    public static MapperTemporaryTransactionStorageProperty getInstance() {
        MapperTemporaryTransactionStorageProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTemporaryTransactionStorageProperty();
            // A thread that loses the race discards its own mapper and returns the one already
            // stored, so all callers share a single instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * @param argDto - The dto to create the Model Id for.
     * @return TemporaryTransactionStoragePropertyId
     */
    public TemporaryTransactionStoragePropertyId createModelId(TemporaryTransactionStorageProperty argDto) throws Exception {
        // Copies the six key fields but not the type or any value field. argDto must not be null.
        TemporaryTransactionStoragePropertyId id = new TemporaryTransactionStoragePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * {@inheritDoc}
     */
    public ITemporaryTransactionStorageProperty dtoToModel(TemporaryTransactionStorageProperty argDto) throws Exception {
        // With a null model and a null id, dtoToModelImpl derives the id from the DTO and obtains
        // a model through procureModel.
        return dtoToModel(argDto, null, null);
    }

    /**
     * {@inheritDoc}
     */
    public ITemporaryTransactionStorageProperty dtoToModel(TemporaryTransactionStorageProperty argDto, ITemporaryTransactionStorageProperty argModel,
        TemporaryTransactionStoragePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected ITemporaryTransactionStorageProperty dtoToModelImpl(TemporaryTransactionStorageProperty argDto, ITemporaryTransactionStorageProperty argModel,
        TemporaryTransactionStoragePropertyId argModelId) throws Exception {
        // A null DTO returns null before any id or model work is done.
        if (argDto == null) { return null; }
        // The parent mapper passes the id it already built and used as its lookup key, so that id
        // takes this branch. A standalone call derives the id from the DTO instead.
        TemporaryTransactionStoragePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, ITemporaryTransactionStorageProperty.class);
        }
        // The base class copy happens first, so the DAO writes below override it wherever both set
        // the same field.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // TemporaryTransactionStoragePropertyDAO.
        TemporaryTransactionStoragePropertyDAO theDao = (TemporaryTransactionStoragePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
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
    public TemporaryTransactionStorageProperty modelToDto(ITemporaryTransactionStorageProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Worker behind modelToDto, which always passes a null DTO so that a fresh one is created. A
     * null model returns null.
     */
    protected TemporaryTransactionStorageProperty modelToDtoImpl(ITemporaryTransactionStorageProperty argModel, TemporaryTransactionStorageProperty argDto) throws Exception {
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TemporaryTransactionStorageProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        TemporaryTransactionStoragePropertyDAO theDao = (TemporaryTransactionStoragePropertyDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
