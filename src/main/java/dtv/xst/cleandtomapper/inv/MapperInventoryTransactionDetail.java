package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryDocumentLineItem;
import dtv.xst.cleandto.inv.InventoryTransactionDetail;
import dtv.xst.cleandto.inv.InventoryTransactionDetailProperty;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryTransactionDetail;
import dtv.xst.dao.inv.IInventoryTransactionDetailProperty;
import dtv.xst.dao.inv.InventoryTransactionDetailId;
import dtv.xst.dao.inv.InventoryTransactionDetailPropertyId;
import dtv.xst.dao.inv.impl.InventoryTransactionDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper responsible for the conversion of {@link InventoryTransactionDetail DTO objects} to
 * {@link IInventoryTransactionDetail DAO objects} and back.
 */
public class MapperInventoryTransactionDetail
        extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; empty until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryTransactionDetail> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Returns an instance of this mapper-singleton. Only the first call per class loader will create a new instance of
     * the mapper.
     * @return mapper instance
     */
    public static MapperInventoryTransactionDetail getInstance() {
        MapperInventoryTransactionDetail mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryTransactionDetail();
            // When two threads race, only the first compareAndSet stores its mapper; the other
            // returns the stored one, so every caller gets the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;

    }

    /**
     * Converts transaction fields into a transaction id.
     * @param argDto
     *            the source object
     * @return a new id
     */
    public InventoryTransactionDetailId createModelId(InventoryTransactionDetail argDto)
            throws Exception {
        // The id is built from the six key fields only; two DTOs with equal values here map to the
        // same model even if their other fields differ.
        InventoryTransactionDetailId id = new InventoryTransactionDetailId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        // The detail sequence is what tells details of one transaction apart; the first five
        // fields are the same for every detail of that transaction.
        id.setInventoryDetailSequence(argDto.getInventoryDetailSequence());

        return id;
    }

    /**
     * Conversion from {@link InventoryTransactionDetail} to DAO object ({@link IInventoryTransactionDetail}).
     * @param argDto
     *            source DTO
     * @return created or existing DAO
     */
    public IInventoryTransactionDetail dtoToModel(InventoryTransactionDetail argDto)
            throws Exception {

        return dtoToModel(argDto, null, null);
    }

    /**
     * Conversion from {@link InventoryTransactionDetail} to {@link IInventoryTransactionDetail DAO object}.
     * @param argDto
     *            source DTO
     * @param argModel
     *            target DAO which may be null to create a new DAO
     * @param argModelId
     *            id to use when creating a new DAO
     * @return created or existing DAO
     */
    public IInventoryTransactionDetail dtoToModel(InventoryTransactionDetail argDto,
                                                  IInventoryTransactionDetail argModel,
                                                  InventoryTransactionDetailId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Implements the conversion from {@link InventoryTransactionDetail} to {@link IInventoryTransactionDetail}. When
     * executing this method, take care to not modify the behavior of
     * {@link #dtoToModel(InventoryTransactionDetail, IInventoryTransactionDetail, InventoryTransactionDetailId)
     * dtoToModel} and
     * {@link #dtoToModelImpl(InventoryTransactionDetail, IInventoryTransactionDetail, InventoryTransactionDetailId)
     * dtoToModelImpl} which may alter the conversion to an unwanted state. When called through subtype mappers, the
     * method {@link #dtoToModel(InventoryTransactionDetail) dtoToModel} will delegate to that mapper.
     * @param argDto
     *            source DTO
     * @param argModel
     *            target DAO which may be null to create a new DAO
     * @param argModelId
     *            id to use when creating a new DAO
     * @return DAO transaction detail
     */
    protected IInventoryTransactionDetail dtoToModelImpl(InventoryTransactionDetail argDto,
                                                         IInventoryTransactionDetail argModel,
                                                         InventoryTransactionDetailId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }
        // An explicit id from the caller is used as given; the DTO key fields are read only when
        // none is passed.
        InventoryTransactionDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A fresh or looked-up model is obtained only when none is passed, so an existing
            // model keeps its identity and is updated in place.
            argModel = procureModel(modelId, IInventoryTransactionDetail.class);
        }

        // Base fields are written first; the detail setters below run afterwards and take effect
        // for any field both write.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be backed by an InventoryTransactionDetailDAO, or this cast throws
        // ClassCastException.
        InventoryTransactionDetailDAO theDao = (InventoryTransactionDetailDAO) ((IDataModelImpl) argModel).getDAO();

        // Key fields are copied onto the DAO as well as into the id; a passed-in id that differs
        // from these DTO values leaves the two out of step.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setInventoryDetailSequence(argDto.getInventoryDetailSequence());
        theDao.setInventoryDocumentRetailLocationId(argDto.getInventoryDocumentRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setInventoryItemId(argDto.getInventoryItemId());
        theDao.setActionCode(argDto.getActionCode());
        theDao.setPreviousUnitCount(argDto.getPreviousUnitCount());
        theDao.setNewUnitCount(argDto.getNewUnitCount());
        theDao.setOldStatusCode(argDto.getOldStatusCode());
        theDao.setNewStatusCode(argDto.getNewStatusCode());
        theDao.setPreviousPostedCount(argDto.getPreviousPostedCount());
        theDao.setNewPostedCount(argDto.getNewPostedCount());

        InventoryDocumentLineItem inventoryDocumentLineItem = argDto.getInventoryDocumentLineItem();

        // A missing line item on the DTO keeps the model's current line item rather than clearing
        // it.
        if (inventoryDocumentLineItem != null) {
            argModel
                    .setInventoryDocumentLineItem(MapperInventoryDocumentLineItem.getInstance()
                            .dtoToModel(inventoryDocumentLineItem));
        }

        // Existing properties are indexed by id so a property with the same key is reused; toMap
        // throws IllegalStateException on duplicate ids among the existing properties.
        Map<InventoryTransactionDetailPropertyId, IInventoryTransactionDetailProperty> mapOfInventoryTransactionDetailPropertyModelsById =
                argModel.getProperties()
                        .stream()
                        .collect(Collectors.toMap(e -> (InventoryTransactionDetailPropertyId) e.getObjectId(), e -> e));

        // After clearing, only properties present in the DTO are re-added, in DTO order; any
        // others drop out of the model's list.
        argModel.getProperties().clear();
        for (InventoryTransactionDetailProperty dtoInventoryTransactionDetailProperty : argDto.getProperties()) {
            // Convert InventoryTransactionDetailProperty while reusing any previous model having the same id
            MapperInventoryTransactionDetailProperty mapperInventoryTransactionDetailProperty =
                    MapperInventoryTransactionDetailProperty.getInstance();
            InventoryTransactionDetailPropertyId relModelId =
                    mapperInventoryTransactionDetailProperty.createModelId(dtoInventoryTransactionDetailProperty);
            IInventoryTransactionDetailProperty modelInventoryTransactionDetailProperty =
                    mapperInventoryTransactionDetailProperty
                            .dtoToModel(dtoInventoryTransactionDetailProperty,
                                    mapOfInventoryTransactionDetailPropertyModelsById.get(relModelId),
                                    relModelId);
            // Attach the converted property to the detail
            argModel.addInventoryTransactionDetailProperty(modelInventoryTransactionDetailProperty);
        }

        return argModel;
    }

    /**
     * Conversion from {@link IInventoryTransactionDetail} to DTO {@link InventoryTransactionDetail}.
     * @param argModel
     *            source DAO
     * @return created DTO
     */
    public InventoryTransactionDetail modelToDto(IInventoryTransactionDetail argModel)
            throws Exception {

        return modelToDtoImpl(argModel, null);
    }

    /**
     * Implements the conversion from {@link IInventoryTransactionDetail} to {@link InventoryTransactionDetail}. When
     * executing this method, take care to not modify the behavior of {@link #modelToDto(IInventoryTransactionDetail)}
     * which may alter the conversion to an unwanted state. When called through subtype mappers, the method
     * {@link #modelToDto(IInventoryTransactionDetail)} will delegate to that mapper.
     * @param argModel
     *            source DAO
     * @param argDto
     *            target DTO which may be null to create a new DTO
     * @return DTO subtype
     */
    protected InventoryTransactionDetail modelToDtoImpl(IInventoryTransactionDetail argModel,
                                                        InventoryTransactionDetail argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryTransactionDetail();
        }

        // The base class copies shared fields into the DTO before the detail fields are filled.
        super.modelToDtoImpl(argModel, argDto);

        InventoryTransactionDetailDAO theDao = (InventoryTransactionDetailDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setInventoryDetailSequence(theDao.getInventoryDetailSequence());
        argDto.setInventoryDocumentRetailLocationId(theDao.getInventoryDocumentRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setInventoryItemId(theDao.getInventoryItemId());
        argDto.setActionCode(theDao.getActionCode());
        argDto.setPreviousUnitCount(theDao.getPreviousUnitCount());
        argDto.setNewUnitCount(theDao.getNewUnitCount());
        argDto.setOldStatusCode(theDao.getOldStatusCode());
        argDto.setNewStatusCode(theDao.getNewStatusCode());
        argDto.setPreviousPostedCount(theDao.getPreviousPostedCount());
        argDto.setNewPostedCount(theDao.getNewPostedCount());

        IInventoryDocumentLineItem inventoryDocumentLineItem = argModel.getInventoryDocumentLineItem();

        // A model without a line item leaves the DTO's line item as it was, which matters when an
        // existing DTO is reused.
        if (inventoryDocumentLineItem != null) {
            argDto
                    .setInventoryDocumentLineItem(MapperInventoryDocumentLineItem.getInstance()
                            .modelToDto(inventoryDocumentLineItem));
        }
        // Properties are always rebuilt as a new list, so the DTO ends with exactly the model's
        // properties, or an empty list.
        List<InventoryTransactionDetailProperty> listInventoryTransactionDetailProperty = new ArrayList<>();
        for (IInventoryTransactionDetailProperty modelInventoryTransactionDetailProperty : argModel.getProperties()) {
            listInventoryTransactionDetailProperty.add(MapperInventoryTransactionDetailProperty.getInstance()
                    .modelToDto(modelInventoryTransactionDetailProperty));
        }
        argDto.setProperties(listInventoryTransactionDetailProperty);

        return argDto;
    }
}
