/*
 * Converts replenishment document line items between clean DTOs and persistence models, including
 * each line item's child property records. On the way to the model, the key is derived from five
 * DTO fields, a model is procured if none is given, the base mapper runs, and the line item's own
 * columns are copied into its DAO. The property list is then rebuilt by handing each child to the
 * shared MapperInventoryReplenishmentDocumentLineItemProperty. Existing child models are matched
 * by key and reused, new ones are procured, and children absent from the DTO are not put back. The
 * reverse path copies the same columns out and maps every child model into a new DTO list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryReplenishmentDocumentLineItem;
import dtv.xst.cleandto.inv.InventoryReplenishmentDocumentLineItemProperty;
import dtv.xst.dao.inv.IInventoryReplenishmentDocumentLineItem;
import dtv.xst.dao.inv.IInventoryReplenishmentDocumentLineItemProperty;
import dtv.xst.dao.inv.InventoryReplenishmentDocumentLineItemId;
import dtv.xst.dao.inv.InventoryReplenishmentDocumentLineItemPropertyId;
import dtv.xst.dao.inv.impl.InventoryReplenishmentDocumentLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryReplenishmentDocumentLineItem extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper, or null until getInstance first publishes one.
     */
    private static AtomicReference<MapperInventoryReplenishmentDocumentLineItem> ATOMICINSTANCE = new AtomicReference<MapperInventoryReplenishmentDocumentLineItem>();

    /**
     * If two threads race, compareAndSet keeps only the first instance stored, and the loser
     * returns that one, so all callers share one mapper.
     */
    public static MapperInventoryReplenishmentDocumentLineItem getInstance() {
        MapperInventoryReplenishmentDocumentLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryReplenishmentDocumentLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization, retail location, document id, document type code and line number.
     * argDto must be non-null, since its getters are called directly.
     */
    public InventoryReplenishmentDocumentLineItemId createModelId(InventoryReplenishmentDocumentLineItem argDto)
            throws Exception {
        InventoryReplenishmentDocumentLineItemId id = new InventoryReplenishmentDocumentLineItemId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setDocumentId(argDto.getDocumentId());
        id.setDocumentTypeCode(argDto.getDocumentTypeCode());
        id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        return id;
    }

    public IInventoryReplenishmentDocumentLineItem dtoToModel(InventoryReplenishmentDocumentLineItem argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * A caller may pass an existing model to update in place, and a key to skip createModelId;
     * null for either lets dtoToModelImpl fill it in.
     */
    public IInventoryReplenishmentDocumentLineItem dtoToModel(InventoryReplenishmentDocumentLineItem argDto,
            IInventoryReplenishmentDocumentLineItem argModel, InventoryReplenishmentDocumentLineItemId argModelId)
            throws Exception {

        return dtoToModelImpl(argDto, argModel, argModelId);

    }

    protected IInventoryReplenishmentDocumentLineItem dtoToModelImpl(InventoryReplenishmentDocumentLineItem argDto,
        IInventoryReplenishmentDocumentLineItem argModel, InventoryReplenishmentDocumentLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The key is chosen before procureModel so a model can be fetched for it when argModel is
        // null. A supplied key wins over the DTO's fields.
        InventoryReplenishmentDocumentLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IInventoryReplenishmentDocumentLineItem.class);
        }

        // The base-class mapping runs before this class sets its own columns and rebuilds the
        // children.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must be an IDataModelImpl backed by an
        // InventoryReplenishmentDocumentLineItemDAO, otherwise the casts throw ClassCastException.
        InventoryReplenishmentDocumentLineItemDAO theDao = 
                (InventoryReplenishmentDocumentLineItemDAO) ((IDataModelImpl)argModel).getDAO();

        // The key columns come from the DTO rather than modelId, so a caller-supplied key does not
        // alter them.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setDocumentId(argDto.getDocumentId());
        theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());

        // Quantities, confirmation, shipping, receipt and source fields, plus the parent document
        // id, are passed one to one with no checks, nulls included.
        theDao.setSuggestedOrderQuantity(argDto.getSuggestedOrderQuantity());
        theDao.setOrderQuantity(argDto.getOrderQuantity());
        theDao.setConfirmedQuantity(argDto.getConfirmedQuantity());
        theDao.setConfirmationDate(argDto.getConfirmationDate());
        theDao.setConfirmationNumber(argDto.getConfirmationNumber());
        theDao.setShipVia(argDto.getShipVia());
        theDao.setShippedQuantity(argDto.getShippedQuantity());
        theDao.setShippedDate(argDto.getShippedDate());
        theDao.setReceivedQuantity(argDto.getReceivedQuantity());
        theDao.setReceivedDate(argDto.getReceivedDate());
        theDao.setSourceType(argDto.getSourceType());
        theDao.setSourceId(argDto.getSourceId());
        theDao.setSourceName(argDto.getSourceName());
        theDao.setParentDocumentId(argDto.getParentDocumentId());
        
        
        // 1st setup map of already existing models.
        Map<InventoryReplenishmentDocumentLineItemPropertyId, IInventoryReplenishmentDocumentLineItemProperty> mapOfInventoryReplenishmentDocumentLineItemPropertyModelsById = (Map<InventoryReplenishmentDocumentLineItemPropertyId, IInventoryReplenishmentDocumentLineItemProperty>) argModel
                .getProperties().stream().collect(Collectors
                        .toMap(e -> (InventoryReplenishmentDocumentLineItemPropertyId) e.getObjectId(),
                                e -> e));

        // 2nd clear model relationship list
        argModel.getProperties().clear();

        // 3rd lay data from list of dto object, attempt to resolve to already existing model from map
        for (InventoryReplenishmentDocumentLineItemProperty dtoInventoryReplenishmentDocumentLineItemProperty : argDto
                .getProperties()) {

            // The DTO's property list must be non-null, because the loop iterates it directly.
            // getInstance hands back the same shared child mapper on each pass.
            MapperInventoryReplenishmentDocumentLineItemProperty mapperInventoryReplenishmentDocumentLineItemProperty = MapperInventoryReplenishmentDocumentLineItemProperty
                    .getInstance();

            // The child key is built from the child DTO's own six fields, not the parent's. It
            // finds an existing child only when its object id equals this key.
            InventoryReplenishmentDocumentLineItemPropertyId relModelId = mapperInventoryReplenishmentDocumentLineItemProperty
                    .createModelId(dtoInventoryReplenishmentDocumentLineItemProperty);

            // The lookup yields the matching existing child model, or null, in which case the
            // child mapper procures one. Example: the model holds children with codes A and B, and
            // the DTO lists B then C. B's model is reused and updated, C gets a procured model,
            // and A is not re-added, so the list ends as B, C. The lookup map is built with
            // Collectors.toMap, which throws IllegalStateException if two existing children share
            // an id.
            IInventoryReplenishmentDocumentLineItemProperty modelInventoryReplenishmentDocumentLineItemProperty = mapperInventoryReplenishmentDocumentLineItemProperty
                    .dtoToModel(dtoInventoryReplenishmentDocumentLineItemProperty,
                            mapOfInventoryReplenishmentDocumentLineItemPropertyModelsById.get(relModelId), relModelId);

            // Children are added in the DTO's list order.
            argModel.addInventoryReplenishmentDocumentLineItemProperty(modelInventoryReplenishmentDocumentLineItemProperty);
        }

        
        // The same model that was passed in or procured is returned, now carrying the rebuilt
        // child list.
        return argModel;
    }

    public InventoryReplenishmentDocumentLineItem modelToDto(IInventoryReplenishmentDocumentLineItem argModel)
            throws Exception {
        // Always maps into a new DTO.
        return modelToDtoImpl(argModel,null);
    }

    protected InventoryReplenishmentDocumentLineItem modelToDtoImpl(IInventoryReplenishmentDocumentLineItem argModel,
            InventoryReplenishmentDocumentLineItem argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // A supplied DTO is filled in place; otherwise a new one is created.
        if (argDto == null) {
            argDto = new InventoryReplenishmentDocumentLineItem();
        }

        // The base-class mapping runs before the line item's own fields are read from the DAO.
        super.modelToDtoImpl(argModel, argDto);

        // The same cast rule applies as on the DTO-to-model path: the model must wrap an
        // InventoryReplenishmentDocumentLineItemDAO.
        InventoryReplenishmentDocumentLineItemDAO theDao = 
                (InventoryReplenishmentDocumentLineItemDAO) ((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setDocumentId(theDao.getDocumentId());
        argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());

        argDto.setSuggestedOrderQuantity(theDao.getSuggestedOrderQuantity());
        argDto.setOrderQuantity(theDao.getOrderQuantity());
        argDto.setConfirmedQuantity(theDao.getConfirmedQuantity());
        argDto.setConfirmationDate(theDao.getConfirmationDate());
        argDto.setConfirmationNumber(theDao.getConfirmationNumber());
        argDto.setShipVia(theDao.getShipVia());
        argDto.setShippedQuantity(theDao.getShippedQuantity());
        argDto.setShippedDate(theDao.getShippedDate());
        argDto.setReceivedQuantity(theDao.getReceivedQuantity());
        argDto.setReceivedDate(theDao.getReceivedDate());
        argDto.setSourceType(theDao.getSourceType());
        argDto.setSourceId(theDao.getSourceId());
        argDto.setSourceName(theDao.getSourceName());
        argDto.setParentDocumentId(theDao.getParentDocumentId());
        
        // A fresh list is built on every call and then replaces the DTO's list, so properties
        // already on a supplied DTO are discarded.
        List<InventoryReplenishmentDocumentLineItemProperty> listInventoryReplenishmentDocumentLineItemProperty = new ArrayList<InventoryReplenishmentDocumentLineItemProperty>();
        
        // Children are converted in the model's list order, each by the shared child mapper's
        // modelToDto.
        for(IInventoryReplenishmentDocumentLineItemProperty modelInventoryReplenishmentDocumentLineItemProperty : argModel.getProperties()) {
            listInventoryReplenishmentDocumentLineItemProperty.add(
                    MapperInventoryReplenishmentDocumentLineItemProperty.getInstance()
                        .modelToDto(modelInventoryReplenishmentDocumentLineItemProperty));
        }
        
        argDto.setProperties(listInventoryReplenishmentDocumentLineItemProperty);
        
        return argDto;
    }

}
