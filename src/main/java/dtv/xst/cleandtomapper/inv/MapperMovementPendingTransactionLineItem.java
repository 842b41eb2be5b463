/*
 * Converts a movement-pending transaction line item between its DTO and its persistent model, in
 * both directions. dtoToModel works out a model id from the DTO's six key fields and obtains a
 * model through procureModel when none is passed in. It then lets the base class copy shared state
 * and writes the key, original-transaction and reconciled-quantity fields onto the backing DAO.
 * The nested pending inventory movement goes to MapperInventoryMovementPending, and each property
 * goes to MapperMovementPendingTransactionLineItemProperty, with existing property models matched
 * by id and reused. modelToDto mirrors this by reading the DAO fields and rebuilding the property
 * list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryMovementPending;
import dtv.xst.cleandto.inv.MovementPendingTransactionLineItem;
import dtv.xst.cleandto.inv.MovementPendingTransactionLineItemProperty;
import dtv.xst.dao.inv.IInventoryMovementPending;
import dtv.xst.dao.inv.IMovementPendingTransactionLineItem;
import dtv.xst.dao.inv.IMovementPendingTransactionLineItemProperty;
import dtv.xst.dao.inv.MovementPendingTransactionLineItemId;
import dtv.xst.dao.inv.MovementPendingTransactionLineItemPropertyId;
import dtv.xst.dao.inv.impl.MovementPendingTransactionLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperMovementPendingTransactionLineItem extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper; it starts empty and only getInstance's compareAndSet from null
   * ever fills it.
   */
  private static AtomicReference<MapperMovementPendingTransactionLineItem> ATOMICINSTANCE =
      new AtomicReference<MapperMovementPendingTransactionLineItem>();

  /**
   * Creates the mapper lazily without locking. When two threads race, both may construct an
   * instance, but only the first compareAndSet succeeds and the loser returns the winner's, so
   * every caller gets the same object.
   */
  public static MapperMovementPendingTransactionLineItem getInstance() {

    MapperMovementPendingTransactionLineItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperMovementPendingTransactionLineItem();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Builds the composite key from six DTO fields; argDto must be non-null, or the first getter
   * throws NullPointerException.
   */
  public MovementPendingTransactionLineItemId createModelId(MovementPendingTransactionLineItem argDto)
      throws Exception{
    MovementPendingTransactionLineItemId id = new MovementPendingTransactionLineItemId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setLineItemSequence(argDto.getLineItemSequence());
    return id;
  }

  public IMovementPendingTransactionLineItem dtoToModel(MovementPendingTransactionLineItem argDto)
      throws Exception {
    return this.dtoToModel(argDto, (IMovementPendingTransactionLineItem) null, (MovementPendingTransactionLineItemId) null);
  }

  public IMovementPendingTransactionLineItem dtoToModel(MovementPendingTransactionLineItem argDto,
      IMovementPendingTransactionLineItem argModel, MovementPendingTransactionLineItemId argModelId)
      throws Exception{
    return this.dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * A supplied argModelId is used instead of one built from the DTO, and a supplied argModel is
   * updated in place instead of procuring one. A null DTO returns null without touching either
   * argument.
   */
  protected IMovementPendingTransactionLineItem dtoToModelImpl(MovementPendingTransactionLineItem argDto,
      IMovementPendingTransactionLineItem argModel, MovementPendingTransactionLineItemId argModelId)
      throws Exception{
    if(argDto == null){
      return (IMovementPendingTransactionLineItem)null;
    } else {
      MovementPendingTransactionLineItemId modelId = argModelId != null ? argModelId : this.createModelId(argDto);
      if(argModel == null) {
        argModel = (IMovementPendingTransactionLineItem) this.procureModel(modelId,
            IMovementPendingTransactionLineItem.class);
      }
      // The base-class copy runs before the DAO writes below, so for any field both touch, the
      // value set below is the one that remains.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires the model to implement IDataModelImpl and be backed by a
      // MovementPendingTransactionLineItemDAO; otherwise the casts throw ClassCastException.
      MovementPendingTransactionLineItemDAO theDao = (MovementPendingTransactionLineItemDAO)((IDataModelImpl)argModel).getDAO();
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setBusinessDate(argDto.getBusinessDate());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setTransactionSequence(argDto.getTransactionSequence());
      theDao.setLineItemSequence(argDto.getLineItemSequence());
      // The original-* fields and the reconciled quantity are copied as-is; they are not part of
      // createModelId, so they don't affect which model is procured.
      theDao.setOriginalRetailLocationId(argDto.getOriginalRetailLocationId());
      theDao.setOriginalWorkstationId(argDto.getOriginalWorkstationId());
      theDao.setOriginalBusinessDate(argDto.getOriginalBusinessDate());
      theDao.setOriginalTransactionSequence(argDto.getOriginalTransactionSequence());
      theDao.setOriginalLineItemSequence(argDto.getOriginalLineItemSequence());
      theDao.setQuantityReconciled(argDto.getQuantityReconciled());


      InventoryMovementPending inventoryMovementPending = argDto.getInventoryMovementPending();
      // A null nested movement leaves the model's current link untouched rather than clearing it,
      // so this DTO cannot detach an existing movement.
      if (inventoryMovementPending != null) {
        argModel.setInventoryMovementPending(MapperInventoryMovementPending.getInstance().dtoToModel(inventoryMovementPending));
      }

      // Existing property models are indexed by object id before the list is cleared; swapping
      // these two steps would leave the map empty and every property would be procured afresh.
      // Collectors.toMap throws IllegalStateException if two existing properties share an id.
      Map<MovementPendingTransactionLineItemPropertyId, IMovementPendingTransactionLineItemProperty> mapOfMovementPendingTransactionLineItemPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (MovementPendingTransactionLineItemPropertyId) e.getObjectId(), e -> e));
      // Properties the DTO no longer lists are dropped. Example: the model holds A and B and the
      // DTO lists B and C; B is found in the map and updated in place, C is procured by the child
      // mapper, and A is not re-added.
      argModel.getProperties().clear();
      for(MovementPendingTransactionLineItemProperty dtoMovementPendingTransactionLineItemProperty : argDto.getProperties()){
           MapperMovementPendingTransactionLineItemProperty mapperMovementPendingTransactionLineItemProperty = MapperMovementPendingTransactionLineItemProperty
              .getInstance();
           // The child id is built from the property DTO's own key fields, not copied from this
           // line item, so reuse only happens when they equal an existing model's object id.
           MovementPendingTransactionLineItemPropertyId relModelId = mapperMovementPendingTransactionLineItemProperty
              .createModelId(dtoMovementPendingTransactionLineItemProperty);
          IMovementPendingTransactionLineItemProperty modelMovementPendingTransactionLineItemProperty =
              mapperMovementPendingTransactionLineItemProperty.dtoToModel(dtoMovementPendingTransactionLineItemProperty,
                  mapOfMovementPendingTransactionLineItemPropertyModelsById.get(relModelId), relModelId);
           argModel.addMovementPendingTransactionLineItemProperty(modelMovementPendingTransactionLineItemProperty);

      }

      return argModel;
    }
  }

  public MovementPendingTransactionLineItem modelToDto(IMovementPendingTransactionLineItem argModel)
      throws Exception {
    return this.modelToDtoImpl(argModel, (MovementPendingTransactionLineItem) null);
  }

  /**
   * A null model returns null; a passed-in argDto is filled in place, otherwise a new DTO is
   * created.
   */
  protected MovementPendingTransactionLineItem modelToDtoImpl(IMovementPendingTransactionLineItem argModel,
      MovementPendingTransactionLineItem argDto)
      throws Exception{
    if(argModel == null){
      return (MovementPendingTransactionLineItem)null;
    } else {
      if(argDto == null) {
        argDto = new MovementPendingTransactionLineItem();
      }
      super.modelToDtoImpl(argModel, argDto);
      MovementPendingTransactionLineItemDAO theDao = (MovementPendingTransactionLineItemDAO)((IDataModelImpl)argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setBusinessDate(theDao.getBusinessDate());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setTransactionSequence(theDao.getTransactionSequence());
      argDto.setLineItemSequence(theDao.getLineItemSequence());
      argDto.setOriginalRetailLocationId(theDao.getOriginalRetailLocationId());
      argDto.setOriginalWorkstationId(theDao.getOriginalWorkstationId());
      argDto.setOriginalBusinessDate(theDao.getOriginalBusinessDate());
      argDto.setOriginalTransactionSequence(theDao.getOriginalTransactionSequence());
      argDto.setOriginalLineItemSequence(theDao.getOriginalLineItemSequence());
      argDto.setQuantityReconciled(theDao.getQuantityReconciled());


      IInventoryMovementPending inventoryMovementPending = argModel.getInventoryMovementPending();
      // When the model has no pending movement, the DTO's field is left as it was rather than
      // explicitly set to null.
      if (inventoryMovementPending != null) {
        argDto.setInventoryMovementPending(MapperInventoryMovementPending.getInstance().modelToDto(inventoryMovementPending));
      }

      // A fresh list always replaces the DTO's properties in model iteration order, so an empty
      // model collection yields an empty list, not null.
      List<MovementPendingTransactionLineItemProperty> listMovementPendingTransactionLineItemProperty = new ArrayList<>();
      for(IMovementPendingTransactionLineItemProperty modelMovementPendingTransactionLineItemProperty : argModel.getProperties()){
        listMovementPendingTransactionLineItemProperty.add(MapperMovementPendingTransactionLineItemProperty
            .getInstance().modelToDto(modelMovementPendingTransactionLineItemProperty));

      }
      argDto.setProperties(listMovementPendingTransactionLineItemProperty);

      return argDto;
    }
  }

}
