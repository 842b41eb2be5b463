/*
 * Converts an inventory document between its flat transfer form and its persistent model, in both
 * directions, through one shared instance obtained from getInstance. dtoToModel starts from a
 * caller-supplied model, or one procured by a key built from the DTO, and writes scalar fields
 * straight into the backing DAO. It then rebuilds each of the five child lists (line items,
 * shipments, cartons, notes, properties), reusing existing children whose ids match so they are
 * updated in place. modelToDto reads the same DAO fields back and builds fresh child lists through
 * the matching child mappers, so both directions depend on those mappers' getInstance and
 * createModelId.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Address;
import dtv.xst.cleandto.inv.Carton;
import dtv.xst.cleandto.inv.DocumentNote;
import dtv.xst.cleandto.inv.InventoryDocument;
import dtv.xst.cleandto.inv.InventoryDocumentLineItem;
import dtv.xst.cleandto.inv.InventoryDocumentProperty;
import dtv.xst.cleandto.inv.Shipment;
import dtv.xst.cleandtomapper.com.MapperAddress;
import dtv.xst.dao.com.IAddress;
import dtv.xst.dao.inv.CartonId;
import dtv.xst.dao.inv.DocumentNoteId;
import dtv.xst.dao.inv.ICarton;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IInventoryDocument;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.IInventoryDocumentProperty;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.InventoryDocumentId;
import dtv.xst.dao.inv.InventoryDocumentLineItemId;
import dtv.xst.dao.inv.InventoryDocumentPropertyId;
import dtv.xst.dao.inv.ShipmentId;
import dtv.xst.dao.inv.impl.InventoryDocumentDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * \brief This mapper is for mapping the clean DTO (Data Transfer Object), InventoryDocument(dtv.xst.cleandto.inv.InventoryDocument) to and from is Corresponding document object 
 *        (dtv.xst.dao.inv.IInventoryDocument).
 */
public class MapperInventoryDocument extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperInventoryDocument> ATOMICINSTANCE = new AtomicReference<MapperInventoryDocument>();

    /**
     * Creates the instance lazily and without locks; concurrent first callers may each construct
     * one, but all of them end up returning the same stored instance.
     */
    public static MapperInventoryDocument getInstance() {
        MapperInventoryDocument mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryDocument();
            // If another thread stored its instance first, the one just built is discarded and the
            // stored one is returned, so only one instance is ever handed out.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the four-part key (organization, retail location, document type, document id) from
     * the DTO; argDto must be non-null, since nothing here checks it.
     */
    public InventoryDocumentId createModelId(InventoryDocument argDto) throws Exception {
        InventoryDocumentId id = new InventoryDocumentId();
        
        // ATTRIBUTES

        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setDocumentId(argDto.getDocumentId());

        return id;
    }

    public IInventoryDocument dtoToModel(InventoryDocument argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IInventoryDocument dtoToModel(InventoryDocument argDto,
            IInventoryDocument argModel,
            InventoryDocumentId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IInventoryDocument dtoToModelImpl(InventoryDocument argDto,
            IInventoryDocument argModel,
            InventoryDocumentId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins, which lets a parent mapper pass a key it has already computed
        // instead of rebuilding it from the DTO.
        InventoryDocumentId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // Only when no model is supplied is one procured by key; a supplied model is updated
            // as it is.
            argModel = procureModel(modelId, IInventoryDocument.class);
        }

        // The base mapper processes the same model and id before the entity fields are written, so
        // any field both touch ends with the value set below.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Fields are written through the DAO behind the model; a model that is not an
        // IDataModelImpl backed by an InventoryDocumentDAO fails here with a ClassCastException.
        InventoryDocumentDAO theDao = (InventoryDocumentDAO)((IDataModelImpl)argModel).getDAO();

        // ATTRIBUTES

        theDao.setOrganizationId(argDto.getOrganizationId());
        // The key fields are copied from the DTO even when a separate id was passed in, so the DAO
        // holds the DTO's values.
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setCreateDateTime(argDto.getCreateDateTime());
        theDao.setCompleteDateTime(argDto.getCompleteDateTime());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setOriginatorId(argDto.getOriginatorId());
        theDao.setDocumentSubtypeCode(argDto.getDocumentSubtypeCode());
        theDao.setOriginatorName(argDto.getOriginatorName());
        theDao.setLastActivityDate(argDto.getLastActivityDate());
        theDao.setPoReferenceNumber(argDto.getPoReferenceNumber());
        theDao.setRecordCreationType(argDto.getRecordCreationType());
        theDao.setDescription(argDto.getDescription());
        theDao.setControlNumber(argDto.getControlNumber());
        theDao.setOriginatorAddressId(argDto.getOriginatorAddressId());
        theDao.setSubmitDate(argDto.getSubmitDate());

        // COMPOSITION ASSOCIATIONS

        Address originatorAddress = argDto.getOriginatorAddress();
        // A null address in the DTO is skipped, leaving whatever address the model already holds.
        if (originatorAddress != null) {
            argModel.setOriginatorAddress(MapperAddress.getInstance().dtoToModel(originatorAddress));
        }

        // LOGICAL COLLECTIONS
        
        Map<InventoryDocumentLineItemId, IInventoryDocumentLineItem> mapOfInventoryDocumentLineItemModelsById =
                argModel.getInventoryDocumentLineItems().stream()
                .collect(Collectors.toMap(e -> (InventoryDocumentLineItemId) e.getObjectId(), e -> e));
        // Clearing must come after the map is built; otherwise every existing child is lost and
        // each DTO line item gets a newly procured model.
        argModel.getInventoryDocumentLineItems().clear();
        
        // Each DTO line item is matched to an existing child by key. For example, if the model
        // holds items A and B and the DTO lists B and C, B is updated in place, C is newly
        // procured, and A is left out of the rebuilt list. Two existing children with the same id
        // make the toMap call above throw IllegalStateException.
        for (InventoryDocumentLineItem dtoInventoryDocumentLineItem : argDto.getInventoryDocumentLineItems()) {
            MapperInventoryDocumentLineItem mapperInventoryDocumentLineItem = MapperInventoryDocumentLineItem.getInstance();
            InventoryDocumentLineItemId relModelId = mapperInventoryDocumentLineItem.createModelId(dtoInventoryDocumentLineItem);
            IInventoryDocumentLineItem modelInventoryDocumentLineItem =
                    mapperInventoryDocumentLineItem.dtoToModel(dtoInventoryDocumentLineItem,
                    mapOfInventoryDocumentLineItemModelsById.get(relModelId),
                    relModelId);
            // Children are re-added in DTO order, so the model list ends up in the order of the
            // DTO list.
            argModel.addInventoryDocumentLineItem(modelInventoryDocumentLineItem);
        }
        
        // Shipments follow the same index, clear and rebuild steps, keyed by ShipmentId.
        Map<ShipmentId, IShipment> mapOfShipmentModelsById =
                argModel.getShipments().stream()
                .collect(Collectors.toMap(e -> (ShipmentId) e.getObjectId(), e -> e));
        argModel.getShipments().clear();
        
        for (Shipment dtoShipment : argDto.getShipments()) {
            MapperShipment mapperShipment = MapperShipment.getInstance();
            ShipmentId relModelId = mapperShipment.createModelId(dtoShipment);
            IShipment modelShipment =
                    mapperShipment.dtoToModel(dtoShipment,
                    mapOfShipmentModelsById.get(relModelId),
                    relModelId);
            argModel.addShipment(modelShipment);
        }
        
        // Cartons are rebuilt the same way, keyed by CartonId.
        Map<CartonId, ICarton> mapOfCartonModelsById =
                argModel.getCartons().stream()
                .collect(Collectors.toMap(e -> (CartonId) e.getObjectId(), e -> e));
        argModel.getCartons().clear();
        
        for (Carton dtoCarton : argDto.getCartons()) {
            MapperCarton mapperCarton = MapperCarton.getInstance();
            CartonId relModelId = mapperCarton.createModelId(dtoCarton);
            ICarton modelCarton =
                    mapperCarton.dtoToModel(dtoCarton,
                    mapOfCartonModelsById.get(relModelId),
                    relModelId);
            argModel.addCarton(modelCarton);
        }
        
        // Notes are rebuilt the same way, keyed by DocumentNoteId and added through
        // addDocumentNote.
        Map<DocumentNoteId, IDocumentNote> mapOfDocumentNoteModelsById =
                argModel.getNotes().stream()
                .collect(Collectors.toMap(e -> (DocumentNoteId) e.getObjectId(), e -> e));
        argModel.getNotes().clear();
        
        for (DocumentNote dtoDocumentNote : argDto.getNotes()) {
            MapperDocumentNote mapperDocumentNote = MapperDocumentNote.getInstance();
            DocumentNoteId relModelId = mapperDocumentNote.createModelId(dtoDocumentNote);
            IDocumentNote modelDocumentNote =
                    mapperDocumentNote.dtoToModel(dtoDocumentNote,
                    mapOfDocumentNoteModelsById.get(relModelId),
                    relModelId);
            argModel.addDocumentNote(modelDocumentNote);
        }
        
        // Properties are rebuilt last, in the same way, keyed by InventoryDocumentPropertyId.
        Map<InventoryDocumentPropertyId, IInventoryDocumentProperty> mapOfInventoryDocumentPropertyModelsById =
                argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (InventoryDocumentPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        
        for (InventoryDocumentProperty dtoInventoryDocumentProperty : argDto.getProperties()) {
            MapperInventoryDocumentProperty mapperInventoryDocumentProperty = MapperInventoryDocumentProperty.getInstance();
            InventoryDocumentPropertyId relModelId = mapperInventoryDocumentProperty.createModelId(dtoInventoryDocumentProperty);
            IInventoryDocumentProperty modelInventoryDocumentProperty =
                    mapperInventoryDocumentProperty.dtoToModel(dtoInventoryDocumentProperty,
                    mapOfInventoryDocumentPropertyModelsById.get(relModelId),
                    relModelId);
            argModel.addInventoryDocumentProperty(modelInventoryDocumentProperty);
        }

        // The returned model is the supplied one when a model was passed, so callers may ignore
        // the return value in that case.
        return argModel;
    }

    public InventoryDocument modelToDto(IInventoryDocument argModel) throws Exception {
        // Always starts from a new DTO because no target is passed.
        return modelToDtoImpl(argModel, null);
    }

    protected InventoryDocument modelToDtoImpl(IInventoryDocument argModel, InventoryDocument argDto) throws Exception {

        // A null model maps to null without calling the base mapper.
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventoryDocument();
        }

        // The base mapper fills its part of the DTO first; the entity fields below are then
        // written over it.
        super.modelToDtoImpl(argModel, argDto);

        // Reads go through the same DAO cast as dtoToModelImpl, so the same ClassCastException
        // applies.
        InventoryDocumentDAO theDao = (InventoryDocumentDAO)((IDataModelImpl)argModel).getDAO();

        // ATTRIBUTES

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setCreateDateTime(theDao.getCreateDateTime());
        argDto.setCompleteDateTime(theDao.getCompleteDateTime());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setOriginatorId(theDao.getOriginatorId());
        argDto.setDocumentSubtypeCode(theDao.getDocumentSubtypeCode());
        argDto.setOriginatorName(theDao.getOriginatorName());
        argDto.setLastActivityDate(theDao.getLastActivityDate());
        argDto.setPoReferenceNumber(theDao.getPoReferenceNumber());
        argDto.setRecordCreationType(theDao.getRecordCreationType());
        argDto.setDescription(theDao.getDescription());
        argDto.setControlNumber(theDao.getControlNumber());
        argDto.setOriginatorAddressId(theDao.getOriginatorAddressId());
        argDto.setSubmitDate(theDao.getSubmitDate());

        // COMPOSITION ASSOCIATIONS

        IAddress originatorAddress = argModel.getOriginatorAddress();
        // A null model address leaves the DTO's address unset rather than explicitly null.
        if (originatorAddress != null) {
            argDto.setOriginatorAddress(MapperAddress.getInstance().modelToDto(originatorAddress));
        }


        // LOGICAL COLLECTIONS
        
        List<InventoryDocumentLineItem> listInventoryDocumentLineItem = new ArrayList<InventoryDocumentLineItem>();
        // Each child list is built fresh and then set, so the DTO's lists are replaced, not
        // merged; a model with no children yields an empty list, not null.
        for (IInventoryDocumentLineItem modelInventoryDocumentLineItem : argModel.getInventoryDocumentLineItems()) {
            listInventoryDocumentLineItem.add(MapperInventoryDocumentLineItem.getInstance().modelToDto(modelInventoryDocumentLineItem));
        }
        argDto.setInventoryDocumentLineItems(listInventoryDocumentLineItem);
        
        List<Shipment> listShipment = new ArrayList<Shipment>();
        for (IShipment modelShipment : argModel.getShipments()) {
            listShipment.add(MapperShipment.getInstance().modelToDto(modelShipment));
        }
        argDto.setShipments(listShipment);
        
        List<Carton> listCarton = new ArrayList<Carton>();
        for (ICarton modelCarton : argModel.getCartons()) {
            listCarton.add(MapperCarton.getInstance().modelToDto(modelCarton));
        }
        argDto.setCartons(listCarton);
        
        List<DocumentNote> listDocumentNote = new ArrayList<DocumentNote>();
        for (IDocumentNote modelDocumentNote : argModel.getNotes()) {
            listDocumentNote.add(MapperDocumentNote.getInstance().modelToDto(modelDocumentNote));
        }
        argDto.setNotes(listDocumentNote);
        
        List<InventoryDocumentProperty> listInventoryDocumentProperty = new ArrayList<InventoryDocumentProperty>();
        for (IInventoryDocumentProperty modelInventoryDocumentProperty : argModel.getProperties()) {
            listInventoryDocumentProperty.add(MapperInventoryDocumentProperty.getInstance().modelToDto(modelInventoryDocumentProperty));
        }
        argDto.setProperties(listInventoryDocumentProperty);

        // The result holds new child DTOs produced by the child mappers, one per model child, in
        // the model's list order.
        return argDto;
    }
}
