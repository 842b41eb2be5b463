package dtv.xst.cleandtomapper.inv;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocument;
import dtv.xst.cleandto.inv.InventoryTransaction;
import dtv.xst.cleandto.inv.InventoryTransactionDetail;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryTransaction;
import dtv.xst.dao.inv.IInventoryTransactionDetail;
import dtv.xst.dao.inv.InventoryTransactionDetailId;
import dtv.xst.dao.inv.impl.InventoryTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper responsible for the conversion of {@link InventoryTransaction DTO objects} to {@link IInventoryTransaction
 * DAO objects} and back.
 */
public class MapperInventoryTransaction
        extends MapperPosTransaction {

    /**
     * The reference starts empty and is filled once by getInstance; every later call returns the
     * stored mapper.
     */
    private static AtomicReference<MapperInventoryTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns an instance of this mapper-singleton. Only the first call per class loader will create a new instance of
     * the mapper.
     * @return mapper instance
     */
    public static MapperInventoryTransaction getInstance() {
        MapperInventoryTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryTransaction();
            // Two threads may both see null and build a mapper; only the first compareAndSet wins,
            // and the loser drops its own instance and returns the stored one so all callers share
            // a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;

    }

    /**
     * Conversion from {@link InventoryTransaction} to DAO object ({@link IInventoryTransaction}).
     * @param argDto
     *            source DTO
     * @return created or existing DAO
     */
    public IInventoryTransaction dtoToModel(InventoryTransaction argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    /**
     * Conversion from {@link InventoryTransaction} to DAO object ({@link IInventoryTransaction}).
     * 
     * @param argDto the dto
     * @param argModel the model
     * @param argModelId the model id
     * @return created or existing DAO
     * @throws Exception the exception
     */
    public IInventoryTransaction dtoToModel(InventoryTransaction argDto,
                                            IInventoryTransaction argModel,
                                            PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implements the conversion from {@link InventoryTransaction} to {@link IInventoryTransaction}. When executing this
     * method, take care to not modify the behavior of
     * {@link #dtoToModel(InventoryTransaction, IInventoryTransaction, PosTransactionId) dtoToModel} and
     * {@link #dtoToModelImpl(InventoryTransaction, IInventoryTransaction, PosTransactionId) dtoToModelImpl} which may
     * alter the conversion to an unwanted state. When called through subtype mappers, the method
     * {@link #dtoToModel(InventoryTransaction, IInventoryTransaction, PosTransactionId) dtoToModel} will delegate to
     * that mapper.
     * @param argDto
     *            source DTO
     * @param argModel
     *            target DAO which may be null to create a new DAO
     * @param argModelId
     *            id to use when creating a new DAO
     * @return DAO transaction
     */
    protected IInventoryTransaction dtoToModelImpl(InventoryTransaction argDto,
                                                   IInventoryTransaction argModel,
                                                   PosTransactionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence; otherwise the id is built from the DTO, so the
        // same DTO fields always lead to the same model id.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A new or looked-up model is obtained only when the caller passes none; a passed
            // model is updated in place rather than replaced.
            argModel = procureModel(modelId, IInventoryTransaction.class);
        }

        // The superclass fills the shared transaction fields first, so the inventory-specific
        // setters below run afterwards and win if both write the same DAO field.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is backed by an InventoryTransactionDAO; any other
        // implementation fails here with a ClassCastException.
        InventoryTransactionDAO theDao = (InventoryTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentDate(argDto.getDocumentDate());
        theDao.setOldStatusCode(argDto.getOldStatusCode());
        theDao.setNewStatusCode(argDto.getNewStatusCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setInventoryDocumentRetailLocationId(argDto.getInventoryDocumentRetailLocationId());
        theDao.setReasonCode(argDto.getReasonCode());

        InventoryDocument inventoryDocument = argDto.getInventoryDocument();

        // A null document on the DTO leaves any document already on the model untouched instead of
        // clearing it.
        if (inventoryDocument != null) {
            argModel.setInventoryDocument(MapperInventoryDocument.getInstance().dtoToModel(inventoryDocument));
        }

        // Existing details are indexed by id before the list is cleared so they can be reused
        // below; toMap throws IllegalStateException if two existing details share an id.
        Map<InventoryTransactionDetailId, IInventoryTransactionDetail> mapOfInventoryTransactionDetailModelsById =
                argModel.getInventoryTransactionDetails()
                        .stream()
                        .collect(Collectors.toMap(e -> (InventoryTransactionDetailId) e.getObjectId(), e -> e));

        // Clearing and re-adding makes the model's detail list match the DTO's order and content;
        // details absent from the DTO are dropped from the list.
        argModel.getInventoryTransactionDetails().clear();
        for (InventoryTransactionDetail dtoInventoryTransactionDetail : argDto.getInventoryTransactionDetails()) {
            // Convert InventoryTransactionDetail while reusing any previous model having the same id
            MapperInventoryTransactionDetail mapperInventoryTransactionDetail =
                    MapperInventoryTransactionDetail.getInstance();
            InventoryTransactionDetailId relModelId =
                    mapperInventoryTransactionDetail.createModelId(dtoInventoryTransactionDetail);
            IInventoryTransactionDetail modelInventoryTransactionDetail =
                    mapperInventoryTransactionDetail.dtoToModel(dtoInventoryTransactionDetail,
                            mapOfInventoryTransactionDetailModelsById.get(relModelId),
                            relModelId);
            // Attach the converted detail to the transaction
            argModel.addInventoryTransactionDetail(modelInventoryTransactionDetail);
        }

        return argModel;
    }

    /**
     * Conversion from DAO {@link IInventoryTransaction} to {@link InventoryTransaction} object.
     * @param argModel
     *            source DAO
     * @return created DTO
     */
    public InventoryTransaction modelToDto(IInventoryTransaction argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Implements the conversion from {@link IInventoryTransaction} to {@link InventoryTransaction}. When executing this
     * method, take care to not modify the behavior of {@link #modelToDto(IInventoryTransaction)} which may alter the
     * conversion to an unwanted state. When called through subtype mappers, the method
     * {@link #modelToDto(IInventoryTransaction)} will delegate to that mapper.
     * @param argModel
     *            source DAO
     * @param argDto
     *            target DTO which may be null to create a new DTO
     * @return DTO subtype
     */
    protected InventoryTransaction modelToDtoImpl(IInventoryTransaction argModel,
                                                  InventoryTransaction argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryTransaction();
        }

        // Shared transaction fields are copied by the superclass before the inventory fields are
        // set on the same DTO.
        super.modelToDtoImpl(argModel, argDto);

        InventoryTransactionDAO theDao = (InventoryTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentDate(theDao.getDocumentDate());
        argDto.setOldStatusCode(theDao.getOldStatusCode());
        argDto.setNewStatusCode(theDao.getNewStatusCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setInventoryDocumentRetailLocationId(theDao.getInventoryDocumentRetailLocationId());
        argDto.setReasonCode(theDao.getReasonCode());

        IInventoryDocument inventoryDocument = argModel.getInventoryDocument();

        // A null document on the model leaves the DTO's document as it was, which matters only
        // when an existing DTO is passed in.
        if (inventoryDocument != null) {
            argDto.setInventoryDocument(MapperInventoryDocument.getInstance().modelToDto(inventoryDocument));
        }
        // The detail list is always replaced, never merged, so a reused DTO ends up with exactly
        // the model's details, or an empty list when the model has none.
        List<InventoryTransactionDetail> listInventoryTransactionDetail = new ArrayList<>();
        for (IInventoryTransactionDetail modelInventoryTransactionDetail : argModel.getInventoryTransactionDetails()) {
            listInventoryTransactionDetail
                    .add(MapperInventoryTransactionDetail.getInstance().modelToDto(modelInventoryTransactionDetail));
        }
        argDto.setInventoryTransactionDetails(listInventoryTransactionDetail);

        return argDto;
    }
}
