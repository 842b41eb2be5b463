/*
 * Converts one pending inventory movement between its Clean DTO form and its persistence model, in
 * both directions, and drives the mappers for its nested records. dtoToModel obtains or reuses a
 * model for the six-part key and copies the scalar columns onto the model's DAO. It converts the
 * item, sale line and inventory transaction detail references through their own singleton mappers,
 * then rebuilds the detail and property child lists. modelToDto walks the same structure the other
 * way into a DTO. All callers share one mapper instance through getInstance.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryMovementPending;
import dtv.xst.cleandto.inv.InventoryMovementPendingDetail;
import dtv.xst.cleandto.inv.InventoryMovementPendingProperty;
import dtv.xst.cleandto.inv.InventoryTransactionDetail;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trl.SaleReturnLineItem;
import dtv.xst.cleandtomapper.itm.MapperItem;
import dtv.xst.cleandtomapper.trl.MapperSaleReturnLineItem;
import dtv.xst.dao.inv.IInventoryMovementPending;
import dtv.xst.dao.inv.IInventoryMovementPendingDetail;
import dtv.xst.dao.inv.IInventoryMovementPendingProperty;
import dtv.xst.dao.inv.IInventoryTransactionDetail;
import dtv.xst.dao.inv.InventoryMovementPendingDetailId;
import dtv.xst.dao.inv.InventoryMovementPendingId;
import dtv.xst.dao.inv.InventoryMovementPendingPropertyId;
import dtv.xst.dao.inv.impl.InventoryMovementPendingDAO;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventoryMovementPending extends AbstractCleanDTOMapper {
    /**
     * Holds the shared mapper; it stays empty until the first getInstance call stores one.
     */
    private static AtomicReference<MapperInventoryMovementPending> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Makes sure that we return a single instance of the mapper.
     */
    public static MapperInventoryMovementPending getInstance() {
        MapperInventoryMovementPending mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventoryMovementPending();
            // Two threads may both see null and each build a mapper; only the one whose
            // compareAndSet succeeds is stored, and the other discards its own and returns the
            // stored one, so every caller ends up with the same instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper))
                return ATOMICINSTANCE.get();
        }
        return mapper;
    }

    /**
     * Creates a model id object from the specified Clean DTO.
     * 
     *
     */
    public InventoryMovementPendingId createModelId(InventoryMovementPending argDto) throws Exception {
        // argDto must not be null. The key is built from these six fields; two DTOs that differ
        // only in lineItemSequence give different ids and so map to different models.
        InventoryMovementPendingId id = new InventoryMovementPendingId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        id.setLineItemSequence(argDto.getLineItemSequence());
        return id;
    }

    /**
     * Maps a DTO object to a model object with the same object Id. If a mapping from a
     * generated Clean DTO it will also map the descendent objects marked for
     * embedding.
     * 
     *
     */
    public IInventoryMovementPending dtoToModel(InventoryMovementPending argDto) throws Exception {
        // Passing null for both model and id makes dtoToModelImpl derive the id from the DTO and
        // obtain the model itself.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Maps a DTO object to the specified model object using the specified or default 
     * object Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    public IInventoryMovementPending dtoToModel(InventoryMovementPending argDto, IInventoryMovementPending argModel, InventoryMovementPendingId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Maps a DTO object to the specified model object using the specified object
     * Id. If a mapping from a generated Clean DTO it will also map the 
     * descendent objects marked for embedding.
     * 
     *
     */
    protected IInventoryMovementPending dtoToModelImpl(InventoryMovementPending argDto, IInventoryMovementPending argModel, InventoryMovementPendingId argModelId) throws Exception {
        if (argDto == null)
            return null;

        // A caller-supplied id takes precedence over the DTO's key fields; the child loops below
        // pass ids they have already computed, so createModelId does not run twice for a child.
        InventoryMovementPendingId modelId = argModelId != null ? argModelId : createModelId(argDto);

        // A supplied model is updated in place rather than replaced, which is how the child loops
        // reuse models that already exist.
        if (argModel == null)
            argModel = procureModel(modelId, IInventoryMovementPending.class);

        // The superclass mapping runs before the column copies. The cast below requires argModel
        // to be an IDataModelImpl whose DAO is an InventoryMovementPendingDAO; otherwise a
        // ClassCastException is thrown.
        super.dtoToModelImpl(argDto, argModel, modelId);
        InventoryMovementPendingDAO theDao = (InventoryMovementPendingDAO)
                ((IDataModelImpl)argModel).getDAO();


        // The key columns are written from the DTO even when a separate argModelId was supplied.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setLineItemSequence(argDto.getLineItemSequence());

        theDao.setItemId(argDto.getItemId());

        theDao.setSerialNumber(argDto.getSerialNumber());

        theDao.setActionCode(argDto.getActionCode());

        theDao.setQuantity(argDto.getQuantity());

        theDao.setReconciled(argDto.getReconciled());

        theDao.setVoid(argDto.getVoid());

        // Each single reference is set only when the DTO carries it; a null reference in the DTO
        // leaves whatever the model already holds.
        Item item = argDto.getItem();
        if (item != null) {
            argModel.setItem(MapperItem.getInstance().dtoToModel(item));
        }


        SaleReturnLineItem saleLineItem = argDto.getSaleLineItem();
        if (saleLineItem != null) {
            argModel.setSaleLineItem(MapperSaleReturnLineItem.getInstance().dtoToModel(saleLineItem));
        }


        InventoryTransactionDetail inventoryTransactionDetail = argDto.getInventoryTransactionDetail();
        if (inventoryTransactionDetail != null) {
            argModel.setInventoryTransactionDetail(MapperInventoryTransactionDetail.getInstance().dtoToModel(inventoryTransactionDetail));
        }

        // Existing detail models are indexed by object id before the list is cleared, so they can
        // still be found and reused. Collectors.toMap throws IllegalStateException if two existing
        // details share an id.
        Map<InventoryMovementPendingDetailId, IInventoryMovementPendingDetail> mapOfInventoryMovementPendingDetailModelsById
          = argModel.getMovementPendingDetails().stream().collect(Collectors.toMap(e -> (InventoryMovementPendingDetailId) e.getObjectId(), e -> e));
        argModel.getMovementPendingDetails().clear();
        // The list is rebuilt in DTO order. Example: the model holds details with pending sequence
        // 1 and 2, and the DTO holds 2 and 3. Detail 2 is found in the map and updated in place, 3
        // gets a newly obtained model, and 1 is not added back.
        for (InventoryMovementPendingDetail dtoInventoryMovementPendingDetail : argDto.getMovementPendingDetails()) {

            MapperInventoryMovementPendingDetail mapperInventoryMovementPendingDetail = MapperInventoryMovementPendingDetail.getInstance();
            InventoryMovementPendingDetailId relModelId = mapperInventoryMovementPendingDetail.createModelId(dtoInventoryMovementPendingDetail);
            IInventoryMovementPendingDetail modelInventoryMovementPendingDetail = mapperInventoryMovementPendingDetail.dtoToModel(dtoInventoryMovementPendingDetail, mapOfInventoryMovementPendingDetailModelsById.get(relModelId), relModelId);
            argModel.addInventoryMovementPendingDetail(modelInventoryMovementPendingDetail);
        }

        // Properties follow the same index, clear and rebuild steps as the details above, keyed by
        // the id the property mapper derives.
        Map<InventoryMovementPendingPropertyId, IInventoryMovementPendingProperty> mapOfInventoryMovementPendingPropertyModelsById
          = argModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryMovementPendingPropertyId) e.getObjectId(), e -> e));
        argModel.getProperties().clear();
        for (InventoryMovementPendingProperty dtoInventoryMovementPendingProperty : argDto.getProperties()) {

            MapperInventoryMovementPendingProperty mapperInventoryMovementPendingProperty = MapperInventoryMovementPendingProperty.getInstance();
            InventoryMovementPendingPropertyId relModelId = mapperInventoryMovementPendingProperty.createModelId(dtoInventoryMovementPendingProperty);
            IInventoryMovementPendingProperty modelInventoryMovementPendingProperty = mapperInventoryMovementPendingProperty.dtoToModel(dtoInventoryMovementPendingProperty, mapOfInventoryMovementPendingPropertyModelsById.get(relModelId), relModelId);
            argModel.addInventoryMovementPendingProperty(modelInventoryMovementPendingProperty);
        }


        return argModel;
    }


    /**
     * Maps a model object to a Clean DTO object.
     * 
     *
     */
    public InventoryMovementPending modelToDto(IInventoryMovementPending argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps a model object to a Clean DTO object specifying the DTO object to
     * use.
     * 
     *
     */
    protected InventoryMovementPending modelToDtoImpl(IInventoryMovementPending argModel, InventoryMovementPending argDto) throws Exception{
        if (argModel == null)
            return null;

        // Without a target DTO a fresh one is created; a supplied DTO keeps any field that neither
        // the superclass nor this method overwrites.
        if (argDto == null)
            argDto = new InventoryMovementPending();

        super.modelToDtoImpl(argModel, argDto);

        // The same cast requirement as in dtoToModelImpl applies: the model's DAO must be an
        // InventoryMovementPendingDAO.
        InventoryMovementPendingDAO theDao = (InventoryMovementPendingDAO)
                ((IDataModelImpl)argModel).getDAO();


        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setLineItemSequence(theDao.getLineItemSequence());

        argDto.setItemId(theDao.getItemId());

        argDto.setSerialNumber(theDao.getSerialNumber());

        argDto.setActionCode(theDao.getActionCode());

        argDto.setQuantity(theDao.getQuantity());

        argDto.setReconciled(theDao.getReconciled());

        argDto.setVoid(theDao.getVoid());

        // Null references are skipped, so on a fresh DTO those fields keep their default value.
        IItem item = argModel.getItem();
        if (item != null) {
                            argDto.setItem(MapperItem.getInstance().modelToDto(item));
        }


        ISaleReturnLineItem saleLineItem = argModel.getSaleLineItem();
        if (saleLineItem != null) {
                            argDto.setSaleLineItem(MapperSaleReturnLineItem.getInstance().modelToDto(saleLineItem));
        }


        IInventoryTransactionDetail inventoryTransactionDetail = argModel.getInventoryTransactionDetail();
        if (inventoryTransactionDetail != null) {
                            argDto.setInventoryTransactionDetail(MapperInventoryTransactionDetail.getInstance().modelToDto(inventoryTransactionDetail));
        }


        // Each child list is replaced with a newly built list, so an empty model collection gives
        // an empty list rather than null.
        List<InventoryMovementPendingDetail> listInventoryMovementPendingDetail = new ArrayList<>();
        for (IInventoryMovementPendingDetail modelInventoryMovementPendingDetail : argModel.getMovementPendingDetails()) {
            listInventoryMovementPendingDetail.add(MapperInventoryMovementPendingDetail.getInstance().modelToDto(modelInventoryMovementPendingDetail));
        }
        argDto.setMovementPendingDetails(listInventoryMovementPendingDetail);

        List<InventoryMovementPendingProperty> listInventoryMovementPendingProperty = new ArrayList<>();
        for (IInventoryMovementPendingProperty modelInventoryMovementPendingProperty : argModel.getProperties()) {
            listInventoryMovementPendingProperty.add(MapperInventoryMovementPendingProperty.getInstance().modelToDto(modelInventoryMovementPendingProperty));
        }
        argDto.setProperties(listInventoryMovementPendingProperty);


        return argDto;
    }

}
