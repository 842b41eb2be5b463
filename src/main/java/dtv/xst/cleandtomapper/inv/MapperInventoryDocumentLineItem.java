/*
 * Converts an inventory document line item between its clean DTO and its persistence model,
 * together with the line's related objects. Flat fields are copied onto or off the model's DAO.
 * Three single related objects and four child lists are handed to the shared instances of their
 * own mappers, so a change in a child mapper also changes this mapping. When a model is filled,
 * each child list is rebuilt by id: existing child models are indexed by object id, the list is
 * cleared, and each DTO child is mapped onto the matching existing model or, if there is no match,
 * onto one its mapper obtains. In the other direction, each child list is built as a new list on
 * the DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.DocumentInventoryLocationModifier;
import dtv.xst.cleandto.inv.DocumentLineItemNote;
import dtv.xst.cleandto.inv.InventoryDocumentCrossReference;
import dtv.xst.cleandto.inv.InventoryDocumentLineItem;
import dtv.xst.cleandto.inv.InventoryDocumentLineItemProperty;
import dtv.xst.cleandto.inv.InventoryDocumentLineSerial;
import dtv.xst.cleandto.inv.InventoryItemAccountModifier;
import dtv.xst.cleandto.inv.InventoryReplenishmentDocumentLineItem;
import dtv.xst.dao.inv.DocumentInventoryLocationModifierId;
import dtv.xst.dao.inv.DocumentLineItemNoteId;
import dtv.xst.dao.inv.IDocumentInventoryLocationModifier;
import dtv.xst.dao.inv.IDocumentLineItemNote;
import dtv.xst.dao.inv.IInventoryDocumentCrossReference;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryDocumentLineItemProperty;
import dtv.xst.dao.inv.IInventoryDocumentLineSerial;
import dtv.xst.dao.inv.IInventoryItemAccountModifier;
import dtv.xst.dao.inv.IInventoryReplenishmentDocumentLineItem;
import dtv.xst.dao.inv.InventoryDocumentLineItemId;
import dtv.xst.dao.inv.InventoryDocumentLineItemPropertyId;
import dtv.xst.dao.inv.InventoryDocumentLineSerialId;
import dtv.xst.dao.inv.impl.InventoryDocumentLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for cleanDTO <-> model mapping of InventoryDocumentLineItem
 */
public class MapperInventoryDocumentLineItem extends AbstractCleanDTOMapper {

    /**
     * Holds the single shared mapper; it starts empty and is filled on the first getInstance call.
     */
    private static AtomicReference<MapperInventoryDocumentLineItem> ATOMICINSTANCE = new AtomicReference<MapperInventoryDocumentLineItem>();

    /**
     * Creates the mapper lazily without a lock. compareAndSet lets only the first of several
     * racing threads store its instance; the others discard theirs and return the stored one.
     */
    public static MapperInventoryDocumentLineItem getInstance() {
        MapperInventoryDocumentLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryDocumentLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The line's key has five fields and ends at the line number. A null DTO throws
     * NullPointerException here.
     */
    public InventoryDocumentLineItemId createModelId(InventoryDocumentLineItem argDto) throws Exception {
        InventoryDocumentLineItemId id = new InventoryDocumentLineItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        return id;
    }

    public IInventoryDocumentLineItem dtoToModel(InventoryDocumentLineItem argDto) throws Exception {
        // Passing null for both the model and the id makes the implementation derive the key from
        // the DTO and obtain the model itself.
        return dtoToModel(argDto, null, null);
    }

    public IInventoryDocumentLineItem dtoToModel(InventoryDocumentLineItem argDto, IInventoryDocumentLineItem argModel, 
            InventoryDocumentLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryDocumentLineItem dtoToModelImpl(InventoryDocumentLineItem argDto, IInventoryDocumentLineItem argModel, 
            InventoryDocumentLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // An id supplied by the caller takes precedence over one derived from the DTO; the model
        // is obtained by key only when no model is passed in.
        InventoryDocumentLineItemId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryDocumentLineItem.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The model must be an IDataModelImpl backed by this DAO class, or the casts throw
        // ClassCastException. The flat fields below go to the DAO, while related objects and
        // children go through the model interface.
        InventoryDocumentLineItemDAO theDao = (InventoryDocumentLineItemDAO) ((IDataModelImpl) argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        theDao.setCartonId(argDto.getCartonId());
        theDao.setInventoryItemId(argDto.getInventoryItemId());
        theDao.setLineItemTypeCode(argDto.getLineItemTypeCode());
        theDao.setUnitCount(argDto.getUnitCount());
        theDao.setLineItemRetailLocationId(argDto.getLineItemRetailLocationId());
        theDao.setLineItemWorkstationId(argDto.getLineItemWorkstationId());
        theDao.setLineItemBusinessDate(argDto.getLineItemBusinessDate());
        theDao.setLineItemTransactionSequence(argDto.getLineItemTransactionSequence());
        theDao.setLineItemRetailTransactionLineItemSequence(argDto.getLineItemRetailTransactionLineItemSequence());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setOriginalLocationId(argDto.getOriginalLocationId());
        theDao.setOriginalBucketId(argDto.getOriginalBucketId());
        theDao.setExpectedCount(argDto.getExpectedCount());
        theDao.setPostedCount(argDto.getPostedCount());
        theDao.setRecordCreationType(argDto.getRecordCreationType());
        theDao.setEnteredItemId(argDto.getEnteredItemId());
        theDao.setEnteredItemDescription(argDto.getEnteredItemDescription());
        theDao.setSerialNumber(argDto.getSerialNumber());
        theDao.setRetail(argDto.getRetail());
        theDao.setModelNumber(argDto.getModelNumber());
        theDao.setControlNumber(argDto.getControlNumber());
        theDao.setShippingWeight(argDto.getShippingWeight());
        theDao.setUnitCost(argDto.getUnitCost());
        theDao.setPostedCost(argDto.getPostedCost());
        // Each single related object is mapped only when the DTO has one. A null on the DTO leaves
        // the model's current value in place, so this path cannot clear such a relation. Only the
        // DTO is passed to the related mapper, so the related model that argModel already holds is
        // not offered for reuse.
        InventoryItemAccountModifier customerItemAccountMod = argDto.getCustomerItemAccountMod();
        if (customerItemAccountMod != null) {
            argModel.setCustomerItemAccountMod(MapperInventoryItemAccountModifier.getInstance().dtoToModel(customerItemAccountMod));
        }
        InventoryReplenishmentDocumentLineItem inventoryReplenishmentDocumentLineItem = 
                argDto.getInventoryReplenishmentDocumentLineItem();
        if (inventoryReplenishmentDocumentLineItem != null) {
            argModel.setInventoryReplenishmentDocumentLineItem(MapperInventoryReplenishmentDocumentLineItem.getInstance()
                    .dtoToModel(inventoryReplenishmentDocumentLineItem));
        }
        InventoryDocumentCrossReference inventoryLineCrossReference = argDto.getInventoryLineCrossReference();
        if (inventoryLineCrossReference != null) {
            argModel.setInventoryLineCrossReference(MapperInventoryDocumentCrossReference.getInstance()
                    .dtoToModel(inventoryLineCrossReference));
        }
        // Indexes the current serial models by object id before the list is cleared, so those
        // models can be found and reused below. Collectors.toMap throws IllegalStateException if
        // two existing children share an id. The raw Map cast lets the collected map be assigned
        // to the typed variable without a compile error.
        Map<InventoryDocumentLineSerialId, IInventoryDocumentLineSerial> mapOfInventoryDocumentLineSerialModelsById = 
                (Map)argModel.getSerialNumbers().stream().collect(Collectors.toMap(e -> (InventoryDocumentLineSerialId)e.getObjectId(), e -> e));
        // Clearing happens after the index is built. Afterwards the list holds only children
        // re-added from the DTO, so a model child whose id no DTO child produces is not put back.
        // For example, if the model holds serials A and B and the DTO holds B and C: B's existing
        // model is updated, C is mapped with no existing model, and A is not re-added.
        argModel.getSerialNumbers().clear();
        // The DTO's list must be non-null, or the loop throws NullPointerException. An empty list
        // leaves the model's list empty.
        for (InventoryDocumentLineSerial dtoInventoryDocumentLineSerial : argDto.getSerialNumbers()) {
            MapperInventoryDocumentLineSerial mapperInventoryDocumentLineSerial = MapperInventoryDocumentLineSerial.getInstance();
            InventoryDocumentLineSerialId relModelId = mapperInventoryDocumentLineSerial.createModelId(dtoInventoryDocumentLineSerial);
            // Passes the computed id and the matching existing model, or null when there is none.
            // The child mapper then either updates that model in place or obtains a new one under
            // that id.
            IInventoryDocumentLineSerial modelInventoryDocumentLineSerial = mapperInventoryDocumentLineSerial.dtoToModel(dtoInventoryDocumentLineSerial, mapOfInventoryDocumentLineSerialModelsById.get(relModelId), relModelId);
            argModel.addInventoryDocumentLineSerial(modelInventoryDocumentLineSerial);
        }
        // Location modifiers use the same steps as serials: index the existing models by object
        // id, clear the list, then map and add each DTO entry against its match.
        Map<DocumentInventoryLocationModifierId, IDocumentInventoryLocationModifier> mapOfDocumentInventoryLocationModifierModelsById = 
                (Map)argModel.getDocumentInventoryLocationModifiers().stream().collect(Collectors.toMap(e -> (DocumentInventoryLocationModifierId)e.getObjectId(), e -> e));
        argModel.getDocumentInventoryLocationModifiers().clear();
        for (DocumentInventoryLocationModifier dtoDocumentInventoryLocationModifier : argDto
                .getDocumentInventoryLocationModifiers()) {
            MapperDocumentInventoryLocationModifier mapperDocumentInventoryLocationModifier = 
                    MapperDocumentInventoryLocationModifier.getInstance();
            DocumentInventoryLocationModifierId relModelId = mapperDocumentInventoryLocationModifier
                    .createModelId(dtoDocumentInventoryLocationModifier);
            IDocumentInventoryLocationModifier modelDocumentInventoryLocationModifier = 
                    mapperDocumentInventoryLocationModifier.dtoToModel(dtoDocumentInventoryLocationModifier, mapOfDocumentInventoryLocationModifierModelsById.get(relModelId), relModelId);
            argModel.addDocumentInventoryLocationModifier(modelDocumentInventoryLocationModifier);
        }
        // Notes use the same index, clear and rebuild steps, so a note is kept only if a DTO note
        // produces its id.
        Map<DocumentLineItemNoteId, IDocumentLineItemNote> mapOfDocumentLineItemNoteModelsById = (Map)argModel.getNotes().stream().collect(Collectors.toMap(e -> (DocumentLineItemNoteId)e.getObjectId(), e -> e));
        argModel.getNotes().clear();
        for (DocumentLineItemNote dtoDocumentLineItemNote : argDto.getNotes()) {
            MapperDocumentLineItemNote mapperDocumentLineItemNote = MapperDocumentLineItemNote.getInstance();
            DocumentLineItemNoteId relModelId = mapperDocumentLineItemNote.createModelId(dtoDocumentLineItemNote);
            IDocumentLineItemNote modelDocumentLineItemNote = mapperDocumentLineItemNote.dtoToModel(dtoDocumentLineItemNote, mapOfDocumentLineItemNoteModelsById.get(relModelId), relModelId);
            argModel.addDocumentLineItemNote(modelDocumentLineItemNote);
        }
        // Properties use the same index, clear and rebuild steps; each DTO property's key comes
        // from the property mapper's createModelId.
        Map<InventoryDocumentLineItemPropertyId, IInventoryDocumentLineItemProperty> mapOfInventoryDocumentLineItemPropertyModelsById = (Map)argModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryDocumentLineItemPropertyId)e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (InventoryDocumentLineItemProperty dtoInventoryDocumentLineItemProperty : argDto.getProperties()) {
            MapperInventoryDocumentLineItemProperty mapperInventoryDocumentLineItemProperty = 
                    MapperInventoryDocumentLineItemProperty.getInstance();
            InventoryDocumentLineItemPropertyId relModelId = mapperInventoryDocumentLineItemProperty
                    .createModelId(dtoInventoryDocumentLineItemProperty);
            IInventoryDocumentLineItemProperty modelInventoryDocumentLineItemProperty = 
                    mapperInventoryDocumentLineItemProperty.dtoToModel(dtoInventoryDocumentLineItemProperty, mapOfInventoryDocumentLineItemPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryDocumentLineItemProperty(modelInventoryDocumentLineItemProperty);
        }
        return argModel;
    }

    /**
     * Always fills a new DTO; the protected overload accepts an existing DTO to fill instead.
     */
    public InventoryDocumentLineItem modelToDto(IInventoryDocumentLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryDocumentLineItem modelToDtoImpl(IInventoryDocumentLineItem argModel, InventoryDocumentLineItem argDto) 
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new InventoryDocumentLineItem();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Reads the flat fields from the DAO, so the same IDataModelImpl and DAO class requirement
        // applies as in the other direction.
        InventoryDocumentLineItemDAO theDao = (InventoryDocumentLineItemDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        argDto.setCartonId(theDao.getCartonId());
        argDto.setInventoryItemId(theDao.getInventoryItemId());
        argDto.setLineItemTypeCode(theDao.getLineItemTypeCode());
        argDto.setUnitCount(theDao.getUnitCount());
        argDto.setLineItemRetailLocationId(theDao.getLineItemRetailLocationId());
        argDto.setLineItemWorkstationId(theDao.getLineItemWorkstationId());
        argDto.setLineItemBusinessDate(theDao.getLineItemBusinessDate());
        argDto.setLineItemTransactionSequence(theDao.getLineItemTransactionSequence());
        argDto.setLineItemRetailTransactionLineItemSequence(theDao.getLineItemRetailTransactionLineItemSequence());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setOriginalLocationId(theDao.getOriginalLocationId());
        argDto.setOriginalBucketId(theDao.getOriginalBucketId());
        argDto.setExpectedCount(theDao.getExpectedCount());
        argDto.setPostedCount(theDao.getPostedCount());
        argDto.setRecordCreationType(theDao.getRecordCreationType());
        argDto.setEnteredItemId(theDao.getEnteredItemId());
        argDto.setEnteredItemDescription(theDao.getEnteredItemDescription());
        argDto.setSerialNumber(theDao.getSerialNumber());
        argDto.setRetail(theDao.getRetail());
        argDto.setModelNumber(theDao.getModelNumber());
        argDto.setControlNumber(theDao.getControlNumber());
        argDto.setShippingWeight(theDao.getShippingWeight());
        argDto.setUnitCost(theDao.getUnitCost());
        argDto.setPostedCost(theDao.getPostedCost());
        // Related objects are copied only when the model has them. A DTO passed to the protected
        // overload therefore keeps any earlier value where the model's value is null.
        IInventoryItemAccountModifier customerItemAccountMod = argModel.getCustomerItemAccountMod();
        if (customerItemAccountMod != null) {
            argDto.setCustomerItemAccountMod(MapperInventoryItemAccountModifier.getInstance()
                    .modelToDto(customerItemAccountMod));
        }
        IInventoryReplenishmentDocumentLineItem inventoryReplenishmentDocumentLineItem = 
                argModel.getInventoryReplenishmentDocumentLineItem();
        if (inventoryReplenishmentDocumentLineItem != null) {
            argDto.setInventoryReplenishmentDocumentLineItem(MapperInventoryReplenishmentDocumentLineItem
                    .getInstance().modelToDto(inventoryReplenishmentDocumentLineItem));
        }
        IInventoryDocumentCrossReference inventoryLineCrossReference = argModel.getInventoryLineCrossReference();
        if (inventoryLineCrossReference != null) {
            argDto.setInventoryLineCrossReference(MapperInventoryDocumentCrossReference.getInstance()
                    .modelToDto(inventoryLineCrossReference));
        }
        // Each child list is built new and then set on the DTO. As a result, a model with no
        // children yields an empty list rather than null, and entries keep the model's iteration
        // order.
        List<InventoryDocumentLineSerial> listInventoryDocumentLineSerial = new ArrayList<InventoryDocumentLineSerial>();
        for (IInventoryDocumentLineSerial modelInventoryDocumentLineSerial : argModel.getSerialNumbers()) {
            listInventoryDocumentLineSerial.add(MapperInventoryDocumentLineSerial.getInstance()
                    .modelToDto(modelInventoryDocumentLineSerial));
        }
        argDto.setSerialNumbers(listInventoryDocumentLineSerial);
        List<DocumentInventoryLocationModifier> listDocumentInventoryLocationModifier = 
                new ArrayList<DocumentInventoryLocationModifier>();
        for (IDocumentInventoryLocationModifier modelDocumentInventoryLocationModifier : argModel
                .getDocumentInventoryLocationModifiers()) {
            listDocumentInventoryLocationModifier
                    .add(MapperDocumentInventoryLocationModifier.getInstance()
                            .modelToDto(modelDocumentInventoryLocationModifier));
        }
        argDto.setDocumentInventoryLocationModifiers(listDocumentInventoryLocationModifier);
        List<DocumentLineItemNote> listDocumentLineItemNote = new ArrayList<DocumentLineItemNote>();
        for (IDocumentLineItemNote modelDocumentLineItemNote : argModel.getNotes()) {
            listDocumentLineItemNote.add(MapperDocumentLineItemNote.getInstance()
                    .modelToDto(modelDocumentLineItemNote));
        }
        argDto.setNotes(listDocumentLineItemNote);
        List<InventoryDocumentLineItemProperty> listInventoryDocumentLineItemProperty = 
                new ArrayList<InventoryDocumentLineItemProperty>();
        for (IInventoryDocumentLineItemProperty modelInventoryDocumentLineItemProperty : argModel.getProperties()) {
            listInventoryDocumentLineItemProperty.add(MapperInventoryDocumentLineItemProperty.getInstance()
                    .modelToDto(modelInventoryDocumentLineItemProperty));
        }
        // All four lists have been replaced rather than merged, whatever a reused DTO held before.
        argDto.setProperties(listInventoryDocumentLineItemProperty);
        return argDto;
    }

}
