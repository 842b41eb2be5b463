/*
 * Converts a sale or return line item between its flat transfer object and its persisted model
 * form, in both directions. Each direction first hands subtype records to the matching subtype
 * mapper, then runs the shared steps: the parent mapper copies the common line fields, the scalar
 * columns are copied straight between the transfer object and the model's data access object, and
 * each related record or child collection is converted by its own singleton mapper. When writing
 * into an existing model, each child collection is rebuilt so that children with matching ids are
 * updated in place rather than recreated.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderLineItem;
import dtv.xst.cleandto.inv.InventoryDocumentLineItem;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trl.AccountReceivableSaleLineItem;
import dtv.xst.cleandto.trl.CommissionModifier;
import dtv.xst.cleandto.trl.CustomerItemAccountModifier;
import dtv.xst.cleandto.trl.DimensionModifier;
import dtv.xst.cleandto.trl.KitComponentModifier;
import dtv.xst.cleandto.trl.LineItemAssociationModifier;
import dtv.xst.cleandto.trl.RetailInventoryLocationModifier;
import dtv.xst.cleandto.trl.RetailPriceModifier;
import dtv.xst.cleandto.trl.RetailTransactionLineItemNotes;
import dtv.xst.cleandto.trl.ReturnedItemCount;
import dtv.xst.cleandto.trl.SaleReturnLineItem;
import dtv.xst.cleandto.trl.SaleTaxModifier;
import dtv.xst.cleandto.trl.VoucherSaleLineItem;
import dtv.xst.cleandto.trl.WarrantyLineItem;
import dtv.xst.cleandto.xom.OrderModifier;
import dtv.xst.cleandtomapper.cwo.MapperWorkOrderLineItem;
import dtv.xst.cleandtomapper.inv.MapperInventoryDocumentLineItem;
import dtv.xst.cleandtomapper.itm.MapperItem;
import dtv.xst.cleandtomapper.xom.MapperOrderModifier;
import dtv.xst.dao.cwo.IWorkOrderLineItem;
import dtv.xst.dao.inv.IInventoryDocumentLineItem;
import dtv.xst.dao.inv.InventoryDocumentLineItemId;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.CommissionModifierId;
import dtv.xst.dao.trl.DimensionModifierId;
import dtv.xst.dao.trl.IAccountReceivableSaleLineItem;
import dtv.xst.dao.trl.ICommissionModifier;
import dtv.xst.dao.trl.ICustomerItemAccountModifier;
import dtv.xst.dao.trl.IDimensionModifier;
import dtv.xst.dao.trl.IKitComponentModifier;
import dtv.xst.dao.trl.ILineItemAssociationModifier;
import dtv.xst.dao.trl.IRetailInventoryLocationModifier;
import dtv.xst.dao.trl.IRetailPriceModifier;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotes;
import dtv.xst.dao.trl.IReturnedItemCount;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;
import dtv.xst.dao.trl.IVoucherSaleLineItem;
import dtv.xst.dao.trl.IWarrantyLineItem;
import dtv.xst.dao.trl.KitComponentModifierId;
import dtv.xst.dao.trl.LineItemAssociationModifierId;
import dtv.xst.dao.trl.RetailInventoryLocationModifierId;
import dtv.xst.dao.trl.RetailPriceModifierId;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.RetailTransactionLineItemNotesId;
import dtv.xst.dao.trl.SaleTaxModifierId;
import dtv.xst.dao.trl.impl.SaleReturnLineItemDAO;
import dtv.xst.dao.xom.IOrderModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps sale and return line items on top of the generic line item mapping inherited from the
 * parent mapper. It holds no per-call state, so one shared instance can serve every caller.
 */
public class MapperSaleReturnLineItem
    extends MapperRetailTransactionLineItem {

  /**
   * Holds the shared instance. It starts empty and is filled on the first call to getInstance,
   * never at class load.
   */
  private static AtomicReference<MapperSaleReturnLineItem> ATOMICINSTANCE = new AtomicReference<MapperSaleReturnLineItem>();

  public MapperSaleReturnLineItem() {
  }

  /**
   * Returns the shared mapper and creates it lazily without a lock. Two threads may each build an
   * instance, but the compare-and-set lets only one of them be published, and both threads return
   * that one.
   */
  public static MapperSaleReturnLineItem getInstance() {
    MapperSaleReturnLineItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperSaleReturnLineItem();
      // If another thread published an instance first, this CAS fails and the local instance is
      // thrown away. Returning the stored value keeps every caller on the same object.
      if (ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return mapper;
      } else {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Converts a transfer object into a brand-new model by passing no existing model and no id. A
   * null argument falls through every instanceof check and yields null from dtoToModelImpl.
   */
  public ISaleReturnLineItem dtoToModel(SaleReturnLineItem argDto) throws Exception {
    return (dtoToModel(argDto, null, null));
  }

  /**
   * Entry point for updating or creating a model. argModel may be an existing instance to fill in,
   * and argModelId may be a precomputed key; either may be null. The transfer object's runtime
   * type decides which mapper does the work, so a subtype is never mapped with only the base
   * fields.
   */
  public ISaleReturnLineItem dtoToModel(SaleReturnLineItem argDto, ISaleReturnLineItem argModel,
      RetailTransactionLineItemId argModelId) throws Exception {

    // The checks run in this order, and the first match returns at once. A subtype record
    // therefore never reaches dtoToModelImpl below. argModel is cast to the subtype interface, so
    // an existing model of a different runtime type fails with a ClassCastException.
    if (argDto instanceof AccountReceivableSaleLineItem) {
      return (MapperAccountReceivableSaleLineItem.getInstance().dtoToModel(
          (AccountReceivableSaleLineItem)argDto, (IAccountReceivableSaleLineItem)argModel,
          argModelId));
    }
    if (argDto instanceof VoucherSaleLineItem) {
      return (MapperVoucherSaleLineItem.getInstance().dtoToModel(
          (VoucherSaleLineItem)argDto, (IVoucherSaleLineItem)argModel,
          argModelId));
    }
    if (argDto instanceof WarrantyLineItem) {
      return (MapperWarrantyLineItem.getInstance().dtoToModel(
          (WarrantyLineItem)argDto, (IWarrantyLineItem)argModel,
          argModelId));
    }
    if (argDto instanceof WorkOrderLineItem) {
      return (MapperWorkOrderLineItem.getInstance().dtoToModel(
          (WorkOrderLineItem)argDto, (IWorkOrderLineItem)argModel,
          argModelId));
    }

    // Reached only by a plain sale or return line item, or by null.
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Does the shared conversion, and subtype mappers can call it to fill the base part of their own
   * records. It returns the model it filled, which is argModel when one is supplied and a procured
   * instance otherwise.
   */
  protected ISaleReturnLineItem dtoToModelImpl(SaleReturnLineItem argDto, ISaleReturnLineItem argModel,
      RetailTransactionLineItemId argModelId) throws Exception {
    if (argDto == null) {
      return (null);
    }

    // A supplied id takes precedence. Otherwise the key is built from the transfer object, so
    // callers that already know the key, such as the child-collection loops, avoid computing it
    // twice.
    RetailTransactionLineItemId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    // With no existing model, the procureModel helper inherited from the parent mapper supplies an
    // instance of the requested interface for this key.
    if (argModel == null) {
      argModel = procureModel(modelId, ISaleReturnLineItem.class);
    }

    // The parent mapper runs first so the inherited line item fields are set before this class
    // adds its own. The same model and key go to both levels.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Scalar columns are written straight to the backing data access object rather than through
    // the model interface. The model must therefore be an IDataModelImpl whose DAO is a
    // SaleReturnLineItemDAO; any other model fails here with a ClassCastException.
    SaleReturnLineItemDAO theDao = (SaleReturnLineItemDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setMerchLevel1Id(argDto.getMerchLevel1Id());
    theDao.setItemId(argDto.getItemId());
    theDao.setQuantity(argDto.getQuantity());
    theDao.setGrossQuantity(argDto.getGrossQuantity());
    theDao.setNetQuantity(argDto.getNetQuantity());
    theDao.setUnitPrice(argDto.getUnitPrice());
    theDao.setExtendedAmount(argDto.getExtendedAmount());
    theDao.setVatAmount(argDto.getVatAmount());
    theDao.setReturn(argDto.getReturn());
    theDao.setItemIdEntryMethodCode(argDto.getItemIdEntryMethodCode());
    theDao.setPriceEntryMethodCode(argDto.getPriceEntryMethodCode());
    theDao.setPriceDerivationMethodCode(argDto.getPriceDerivationMethodCode());
    theDao.setPricePropertyCode(argDto.getPricePropertyCode());
    theDao.setNetAmount(argDto.getNetAmount());
    theDao.setGrossAmount(argDto.getGrossAmount());
    theDao.setSerialNumber(argDto.getSerialNumber());
    theDao.setScannedItemId(argDto.getScannedItemId());
    theDao.setSaleReturnLineItemTypeCode(argDto.getSaleReturnLineItemTypeCode());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setInventoryActionCode(argDto.getInventoryActionCode());
    theDao.setOriginalLineItemSequence(argDto.getOriginalLineItemSequence());
    theDao.setOriginalRetailLocationId(argDto.getOriginalRetailLocationId());
    theDao.setOriginalWorkstationId(argDto.getOriginalWorkstationId());
    theDao.setOriginalBusinessDate(argDto.getOriginalBusinessDate());
    theDao.setOriginalTransactionSequence(argDto.getOriginalTransactionSequence());
    theDao.setReturnComment(argDto.getReturnComment());
    theDao.setReturnReasonCode(argDto.getReturnReasonCode());
    theDao.setReturnTypeCode(argDto.getReturnTypeCode());
    theDao.setGiftReceiptCount(argDto.getGiftReceiptCount());
    theDao.setBaseUnitPrice(argDto.getBaseUnitPrice());
    theDao.setBaseExtendedPrice(argDto.getBaseExtendedPrice());
    theDao.setForceZeroExtendedAmt(argDto.getForceZeroExtendedAmt());
    theDao.setEnteredDescription(argDto.getEnteredDescription());
    theDao.setRptBaseUnitPrice(argDto.getRptBaseUnitPrice());
    theDao.setFoodStampsAppliedAmount(argDto.getFoodStampsAppliedAmount());
    theDao.setVendorId(argDto.getVendorId());
    theDao.setRegularBasePrice(argDto.getRegularBasePrice());
    theDao.setShippingWeight(argDto.getShippingWeight());
    theDao.setUnitCost(argDto.getUnitCost());
    theDao.setAttachedItemFlag(argDto.getAttachedItemFlag());
    theDao.setInitialQuantity(argDto.getInitialQuantity());
    theDao.setNotReturnable(argDto.getNotReturnable());
    theDao.setExcludeFromNetSales(argDto.getExcludeFromNetSales());
    theDao.setMeasurementRequired(argDto.getMeasurementRequired());
    theDao.setWeightEntryMethodCode(argDto.getWeightEntryMethodCode());
    theDao.setTareValue(argDto.getTareValue());
    theDao.setTareType(argDto.getTareType());
    theDao.setTareUnitOfMeasureCode(argDto.getTareUnitOfMeasureCode());

    // Single related records are written only when the transfer object carries one. A null here
    // leaves whatever relation the existing model already holds, so this path never clears a
    // relation.
    ReturnedItemCount baseReturnedQuantity = argDto.getBaseReturnedQuantity();
    if (baseReturnedQuantity != null) {
      argModel.setBaseReturnedQuantity(MapperReturnedItemCount.getInstance().dtoToModel(baseReturnedQuantity));
    }
    CustomerItemAccountModifier customerAccountModifier = argDto.getCustomerAccountModifier();
    if (customerAccountModifier != null) {
      argModel.setCustomerAccountModifier(MapperCustomerItemAccountModifier.getInstance().dtoToModel(customerAccountModifier));
    }
    // The item is converted by the item mapper and attached as a whole. Its own fields are
    // therefore mapped by that mapper and not by this class.
    Item item = argDto.getItem();
    if (item != null) {
      argModel.setItem(MapperItem.getInstance().dtoToModel(item));
    }
    OrderModifier orderModifier = argDto.getOrderModifier();
    if (orderModifier != null) {
      argModel.setOrderModifier(MapperOrderModifier.getInstance().dtoToModel(orderModifier));
    }

    // The existing children are indexed by object id before the collection is cleared, so matching
    // children can be reused. Example: the model holds children with ids A and B, and the transfer
    // object lists B and C. B is found and updated in place, C is mapped with a null model, and A
    // is not added back and so leaves the collection. Collectors.toMap throws
    // IllegalStateException if two existing children share an id.
    Map<CommissionModifierId, ICommissionModifier> mapOfCommissionModifierModelsById = argModel.getCommissionModifiers().stream()
        .collect(Collectors.toMap(e -> (CommissionModifierId)e.getObjectId(), e -> e));
    // Clearing must come after the map is built. Otherwise there would be no existing children
    // left to reuse, and every child would be mapped as new.
    argModel.getCommissionModifiers().clear();
    // The order of children added back follows the order of the transfer object's list, not the
    // model's previous order.
    for (CommissionModifier dtoCommissionModifier : argDto.getCommissionModifiers()) {
      MapperCommissionModifier mapperCommissionModifier = MapperCommissionModifier.getInstance();
      // The key built here must match the one the existing child reports from getObjectId.
      // Otherwise the lookup misses and the child is mapped as a new record.
      CommissionModifierId relModelId = mapperCommissionModifier.createModelId(dtoCommissionModifier);
      ICommissionModifier modelCommissionModifier = mapperCommissionModifier.dtoToModel(dtoCommissionModifier,
          mapOfCommissionModifierModelsById.get(relModelId), relModelId);
      argModel.addCommissionModifier(modelCommissionModifier);
    }
    // Dimension modifiers are rebuilt by the same index, clear and re-add steps as the commission
    // modifiers above.
    Map<DimensionModifierId, IDimensionModifier> mapOfDimensionModifierModelsById = argModel.getDimensionModifiers().stream()
        .collect(Collectors.toMap(e -> (DimensionModifierId)e.getObjectId(), e -> e));
    argModel.getDimensionModifiers().clear();
    for (DimensionModifier dtoDimensionModifier : argDto.getDimensionModifiers()) {
      MapperDimensionModifier mapperDimensionModifier = MapperDimensionModifier.getInstance();
      DimensionModifierId relModelId = mapperDimensionModifier.createModelId(dtoDimensionModifier);
      IDimensionModifier modelDimensionModifier = mapperDimensionModifier.dtoToModel(dtoDimensionModifier,
          mapOfDimensionModifierModelsById.get(relModelId), relModelId);
      argModel.addDimensionModifier(modelDimensionModifier);
    }
    // Inventory document line items are reconciled in the same way. Their mapper and key type come
    // from the inventory package, but the match is still by object id.
    Map<InventoryDocumentLineItemId, IInventoryDocumentLineItem> mapOfInventoryDocumentLineItemModelsById = argModel.getInventoryDocumentLineItems().stream()
        .collect(Collectors.toMap(e -> (InventoryDocumentLineItemId)e.getObjectId(), e -> e));
    argModel.getInventoryDocumentLineItems().clear();
    for (InventoryDocumentLineItem dtoInventoryDocumentLineItem : argDto.getInventoryDocumentLineItems()) {
      MapperInventoryDocumentLineItem mapperInventoryDocumentLineItem = MapperInventoryDocumentLineItem.getInstance();
      InventoryDocumentLineItemId relModelId = mapperInventoryDocumentLineItem.createModelId(dtoInventoryDocumentLineItem);
      IInventoryDocumentLineItem modelInventoryDocumentLineItem = mapperInventoryDocumentLineItem.dtoToModel(dtoInventoryDocumentLineItem,
          mapOfInventoryDocumentLineItemModelsById.get(relModelId), relModelId);
      argModel.addInventoryDocumentLineItem(modelInventoryDocumentLineItem);
    }
    // Association modifiers are reconciled by id in the same way, so an association missing from
    // the transfer object is removed from the model.
    Map<LineItemAssociationModifierId, ILineItemAssociationModifier> mapOfLineItemAssociationModifierModelsById = argModel.getLineItemAssociationModifiers().stream()
        .collect(Collectors.toMap(e -> (LineItemAssociationModifierId)e.getObjectId(), e -> e));
    argModel.getLineItemAssociationModifiers().clear();
    for (LineItemAssociationModifier dtoLineItemAssociationModifier : argDto.getLineItemAssociationModifiers()) {
      MapperLineItemAssociationModifier mapperLineItemAssociationModifier = MapperLineItemAssociationModifier.getInstance();
      LineItemAssociationModifierId relModelId = mapperLineItemAssociationModifier.createModelId(dtoLineItemAssociationModifier);
      ILineItemAssociationModifier modelLineItemAssociationModifier = mapperLineItemAssociationModifier.dtoToModel(dtoLineItemAssociationModifier,
          mapOfLineItemAssociationModifierModelsById.get(relModelId), relModelId);
      argModel.addLineItemAssociationModifier(modelLineItemAssociationModifier);
    }
    // Price modifiers are reconciled by id. Each reused modifier is overwritten with the transfer
    // object's values, not merged with them.
    Map<RetailPriceModifierId, IRetailPriceModifier> mapOfRetailPriceModifierModelsById = argModel.getRetailPriceModifiers().stream()
        .collect(Collectors.toMap(e -> (RetailPriceModifierId)e.getObjectId(), e -> e));
    argModel.getRetailPriceModifiers().clear();
    for (RetailPriceModifier dtoRetailPriceModifier : argDto.getRetailPriceModifiers()) {
      MapperRetailPriceModifier mapperRetailPriceModifier = MapperRetailPriceModifier.getInstance();
      RetailPriceModifierId relModelId = mapperRetailPriceModifier.createModelId(dtoRetailPriceModifier);
      IRetailPriceModifier modelRetailPriceModifier = mapperRetailPriceModifier.dtoToModel(dtoRetailPriceModifier,
          mapOfRetailPriceModifierModelsById.get(relModelId), relModelId);
      argModel.addRetailPriceModifier(modelRetailPriceModifier);
    }
    // The model exposes these as tax modifiers but adds them one at a time through
    // addSaleTaxModifier. Keep that pairing if either collection accessor is renamed.
    Map<SaleTaxModifierId, ISaleTaxModifier> mapOfSaleTaxModifierModelsById = argModel.getTaxModifiers().stream()
        .collect(Collectors.toMap(e -> (SaleTaxModifierId)e.getObjectId(), e -> e));
    argModel.getTaxModifiers().clear();
    for (SaleTaxModifier dtoSaleTaxModifier : argDto.getTaxModifiers()) {
      MapperSaleTaxModifier mapperSaleTaxModifier = MapperSaleTaxModifier.getInstance();
      SaleTaxModifierId relModelId = mapperSaleTaxModifier.createModelId(dtoSaleTaxModifier);
      ISaleTaxModifier modelSaleTaxModifier = mapperSaleTaxModifier.dtoToModel(dtoSaleTaxModifier,
          mapOfSaleTaxModifierModelsById.get(relModelId), relModelId);
      argModel.addSaleTaxModifier(modelSaleTaxModifier);
    }
    // Line item notes follow the same id-matched rebuild, so a note absent from the transfer
    // object is dropped from the model.
    Map<RetailTransactionLineItemNotesId, IRetailTransactionLineItemNotes> mapOfRetailTransactionLineItemNotesModelsById = argModel.getLineItemNotes().stream()
        .collect(Collectors.toMap(e -> (RetailTransactionLineItemNotesId)e.getObjectId(), e -> e));
    argModel.getLineItemNotes().clear();
    for (RetailTransactionLineItemNotes dtoRetailTransactionLineItemNotes : argDto.getLineItemNotes()) {
      MapperRetailTransactionLineItemNotes mapperRetailTransactionLineItemNotes = MapperRetailTransactionLineItemNotes.getInstance();
      RetailTransactionLineItemNotesId relModelId = mapperRetailTransactionLineItemNotes.createModelId(dtoRetailTransactionLineItemNotes);
      IRetailTransactionLineItemNotes modelRetailTransactionLineItemNotes = mapperRetailTransactionLineItemNotes.dtoToModel(dtoRetailTransactionLineItemNotes,
          mapOfRetailTransactionLineItemNotesModelsById.get(relModelId), relModelId);
      argModel.addRetailTransactionLineItemNotes(modelRetailTransactionLineItemNotes);
    }
    // Inventory location modifiers are reconciled by id like the collections above.
    Map<RetailInventoryLocationModifierId, IRetailInventoryLocationModifier> mapOfRetailInventoryLocationModifierModelsById = argModel.getRetailInventoryLocationModifiers().stream()
        .collect(Collectors.toMap(e -> (RetailInventoryLocationModifierId)e.getObjectId(), e -> e));
    argModel.getRetailInventoryLocationModifiers().clear();
    for (RetailInventoryLocationModifier dtoRetailInventoryLocationModifier : argDto.getRetailInventoryLocationModifiers()) {
      MapperRetailInventoryLocationModifier mapperRetailInventoryLocationModifier = MapperRetailInventoryLocationModifier.getInstance();
      RetailInventoryLocationModifierId relModelId = mapperRetailInventoryLocationModifier.createModelId(dtoRetailInventoryLocationModifier);
      IRetailInventoryLocationModifier modelRetailInventoryLocationModifier = mapperRetailInventoryLocationModifier.dtoToModel(dtoRetailInventoryLocationModifier,
          mapOfRetailInventoryLocationModifierModelsById.get(relModelId), relModelId);
      argModel.addRetailInventoryLocationModifier(modelRetailInventoryLocationModifier);
    }
    // Kit component modifiers are the last collection. All nine collections are done before the
    // model is returned.
    Map<KitComponentModifierId, IKitComponentModifier> mapOfKitComponentModifierModelsById = argModel.getKitComponentModifiers().stream()
        .collect(Collectors.toMap(e -> (KitComponentModifierId)e.getObjectId(), e -> e));
    argModel.getKitComponentModifiers().clear();
    for (KitComponentModifier dtoKitComponentModifier : argDto.getKitComponentModifiers()) {
      MapperKitComponentModifier mapperKitComponentModifier = MapperKitComponentModifier.getInstance();
      KitComponentModifierId relModelId = mapperKitComponentModifier.createModelId(dtoKitComponentModifier);
      IKitComponentModifier modelKitComponentModifier = mapperKitComponentModifier.dtoToModel(dtoKitComponentModifier,
          mapOfKitComponentModifierModelsById.get(relModelId), relModelId);
      argModel.addKitComponentModifier(modelKitComponentModifier);
    }
    // Returns the filled model. Whether it is saved is left to the caller.
    return argModel;
  }

  /**
   * Converts a model into a new transfer object, choosing the mapper by the model's runtime
   * interface in the same order as dtoToModel. A null model matches no check, reaches
   * modelToDtoImpl and comes back as null.
   */
  public SaleReturnLineItem modelToDto(ISaleReturnLineItem argModel) throws Exception {

    if (argModel instanceof IAccountReceivableSaleLineItem) {
      return (MapperAccountReceivableSaleLineItem.getInstance().modelToDto(
          (IAccountReceivableSaleLineItem)argModel));
    }
    if (argModel instanceof IVoucherSaleLineItem) {
      return (MapperVoucherSaleLineItem.getInstance().modelToDto(
          (IVoucherSaleLineItem)argModel));
    }
    if (argModel instanceof IWarrantyLineItem) {
      return (MapperWarrantyLineItem.getInstance().modelToDto(
          (IWarrantyLineItem)argModel));
    }
    if (argModel instanceof IWorkOrderLineItem) {
      return (MapperWorkOrderLineItem.getInstance().modelToDto(
          (IWorkOrderLineItem)argModel));
    }

    // Passing null asks modelToDtoImpl to create a fresh base transfer object.
    return (modelToDtoImpl(argModel, null));
  }

  /**
   * Fills argDto, or a new SaleReturnLineItem when none is given, so subtype mappers can pass
   * their own subtype object and have the base fields filled into it. The model must be backed by
   * a SaleReturnLineItemDAO, as in the reverse direction.
   */
  protected SaleReturnLineItem modelToDtoImpl(ISaleReturnLineItem argModel, SaleReturnLineItem argDto) throws Exception {
    if (argModel == null) {
      return (null);
    }
    if (argDto == null) {
      argDto = new SaleReturnLineItem();
    }
    // The parent mapper copies the inherited line item fields before this class copies its own.
    super.modelToDtoImpl(argModel, argDto);

    // Reading through the DAO mirrors the write path field by field. A column added to one
    // direction must be added to the other, or it will not survive a round trip.
    SaleReturnLineItemDAO theDao = (SaleReturnLineItemDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setMerchLevel1Id(theDao.getMerchLevel1Id());
    argDto.setItemId(theDao.getItemId());
    argDto.setQuantity(theDao.getQuantity());
    argDto.setGrossQuantity(theDao.getGrossQuantity());
    argDto.setNetQuantity(theDao.getNetQuantity());
    argDto.setUnitPrice(theDao.getUnitPrice());
    argDto.setExtendedAmount(theDao.getExtendedAmount());
    argDto.setVatAmount(theDao.getVatAmount());
    argDto.setReturn(theDao.getReturn());
    argDto.setItemIdEntryMethodCode(theDao.getItemIdEntryMethodCode());
    argDto.setPriceEntryMethodCode(theDao.getPriceEntryMethodCode());
    argDto.setPriceDerivationMethodCode(theDao.getPriceDerivationMethodCode());
    argDto.setPricePropertyCode(theDao.getPricePropertyCode());
    argDto.setNetAmount(theDao.getNetAmount());
    argDto.setGrossAmount(theDao.getGrossAmount());
    argDto.setSerialNumber(theDao.getSerialNumber());
    argDto.setScannedItemId(theDao.getScannedItemId());
    argDto.setSaleReturnLineItemTypeCode(theDao.getSaleReturnLineItemTypeCode());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setInventoryActionCode(theDao.getInventoryActionCode());
    argDto.setOriginalLineItemSequence(theDao.getOriginalLineItemSequence());
    argDto.setOriginalRetailLocationId(theDao.getOriginalRetailLocationId());
    argDto.setOriginalWorkstationId(theDao.getOriginalWorkstationId());
    argDto.setOriginalBusinessDate(theDao.getOriginalBusinessDate());
    argDto.setOriginalTransactionSequence(theDao.getOriginalTransactionSequence());
    argDto.setReturnComment(theDao.getReturnComment());
    argDto.setReturnReasonCode(theDao.getReturnReasonCode());
    argDto.setReturnTypeCode(theDao.getReturnTypeCode());
    argDto.setGiftReceiptCount(theDao.getGiftReceiptCount());
    argDto.setBaseUnitPrice(theDao.getBaseUnitPrice());
    argDto.setBaseExtendedPrice(theDao.getBaseExtendedPrice());
    argDto.setForceZeroExtendedAmt(theDao.getForceZeroExtendedAmt());
    argDto.setEnteredDescription(theDao.getEnteredDescription());
    argDto.setRptBaseUnitPrice(theDao.getRptBaseUnitPrice());
    argDto.setFoodStampsAppliedAmount(theDao.getFoodStampsAppliedAmount());
    argDto.setVendorId(theDao.getVendorId());
    argDto.setRegularBasePrice(theDao.getRegularBasePrice());
    argDto.setShippingWeight(theDao.getShippingWeight());
    argDto.setUnitCost(theDao.getUnitCost());
    argDto.setAttachedItemFlag(theDao.getAttachedItemFlag());
    argDto.setInitialQuantity(theDao.getInitialQuantity());
    argDto.setNotReturnable(theDao.getNotReturnable());
    argDto.setExcludeFromNetSales(theDao.getExcludeFromNetSales());
    argDto.setMeasurementRequired(theDao.getMeasurementRequired());
    argDto.setWeightEntryMethodCode(theDao.getWeightEntryMethodCode());
    argDto.setTareValue(theDao.getTareValue());
    argDto.setTareType(theDao.getTareType());
    argDto.setTareUnitOfMeasureCode(theDao.getTareUnitOfMeasureCode());

    // A missing related record leaves the transfer object's field untouched, which is null on a
    // freshly created object.
    IReturnedItemCount baseReturnedQuantity = argModel.getBaseReturnedQuantity();
    if (baseReturnedQuantity != null) {
      argDto.setBaseReturnedQuantity(MapperReturnedItemCount.getInstance().modelToDto(baseReturnedQuantity));
    }
    ICustomerItemAccountModifier customerAccountModifier = argModel.getCustomerAccountModifier();
    if (customerAccountModifier != null) {
      argDto.setCustomerAccountModifier(MapperCustomerItemAccountModifier.getInstance().modelToDto(customerAccountModifier));
    }
    IItem item = argModel.getItem();
    if (item != null) {
      argDto.setItem(MapperItem.getInstance().modelToDto(item));
    }
    IOrderModifier orderModifier = argModel.getOrderModifier();
    if (orderModifier != null) {
      argDto.setOrderModifier(MapperOrderModifier.getInstance().modelToDto(orderModifier));
    }
    // Each collection becomes a new list that replaces the transfer object's list outright. An
    // empty model collection gives an empty list rather than null, and the order follows the
    // model's iteration order.
    List<CommissionModifier> listCommissionModifier = new ArrayList<CommissionModifier>();
    for (ICommissionModifier modelCommissionModifier : argModel.getCommissionModifiers()) {
      listCommissionModifier.add(MapperCommissionModifier.getInstance().modelToDto(modelCommissionModifier));
    }
    argDto.setCommissionModifiers(listCommissionModifier);
    List<DimensionModifier> listDimensionModifier = new ArrayList<DimensionModifier>();
    for (IDimensionModifier modelDimensionModifier : argModel.getDimensionModifiers()) {
      listDimensionModifier.add(MapperDimensionModifier.getInstance().modelToDto(modelDimensionModifier));
    }
    argDto.setDimensionModifiers(listDimensionModifier);
    List<InventoryDocumentLineItem> listInventoryDocumentLineItem = new ArrayList<InventoryDocumentLineItem>();
    for (IInventoryDocumentLineItem modelInventoryDocumentLineItem : argModel.getInventoryDocumentLineItems()) {
      listInventoryDocumentLineItem.add(MapperInventoryDocumentLineItem.getInstance().modelToDto(modelInventoryDocumentLineItem));
    }
    // The inventory document lines are set as a whole list, like the other eight collections, so
    // no earlier contents of the transfer object are kept.
    argDto.setInventoryDocumentLineItems(listInventoryDocumentLineItem);
    List<LineItemAssociationModifier> listLineItemAssociationModifier = new ArrayList<LineItemAssociationModifier>();
    for (ILineItemAssociationModifier modelLineItemAssociationModifier : argModel.getLineItemAssociationModifiers()) {
      listLineItemAssociationModifier.add(MapperLineItemAssociationModifier.getInstance().modelToDto(modelLineItemAssociationModifier));
    }
    argDto.setLineItemAssociationModifiers(listLineItemAssociationModifier);
    List<RetailPriceModifier> listRetailPriceModifier = new ArrayList<RetailPriceModifier>();
    for (IRetailPriceModifier modelRetailPriceModifier : argModel.getRetailPriceModifiers()) {
      listRetailPriceModifier.add(MapperRetailPriceModifier.getInstance().modelToDto(modelRetailPriceModifier));
    }
    argDto.setRetailPriceModifiers(listRetailPriceModifier);
    List<SaleTaxModifier> listSaleTaxModifier = new ArrayList<SaleTaxModifier>();
    for (ISaleTaxModifier modelSaleTaxModifier : argModel.getTaxModifiers()) {
      listSaleTaxModifier.add(MapperSaleTaxModifier.getInstance().modelToDto(modelSaleTaxModifier));
    }
    // The model's tax modifiers go into the transfer object's tax modifier list, matching the
    // getTaxModifiers read in dtoToModelImpl.
    argDto.setTaxModifiers(listSaleTaxModifier);
    List<RetailTransactionLineItemNotes> listRetailTransactionLineItemNotes = new ArrayList<RetailTransactionLineItemNotes>();
    for (IRetailTransactionLineItemNotes modelRetailTransactionLineItemNotes : argModel.getLineItemNotes()) {
      listRetailTransactionLineItemNotes.add(MapperRetailTransactionLineItemNotes.getInstance().modelToDto(modelRetailTransactionLineItemNotes));
    }
    argDto.setLineItemNotes(listRetailTransactionLineItemNotes);
    List<RetailInventoryLocationModifier> listRetailInventoryLocationModifier = new ArrayList<RetailInventoryLocationModifier>();
    for (IRetailInventoryLocationModifier modelRetailInventoryLocationModifier : argModel.getRetailInventoryLocationModifiers()) {
      listRetailInventoryLocationModifier.add(MapperRetailInventoryLocationModifier.getInstance().modelToDto(modelRetailInventoryLocationModifier));
    }
    argDto.setRetailInventoryLocationModifiers(listRetailInventoryLocationModifier);
    List<KitComponentModifier> listKitComponentModifier = new ArrayList<KitComponentModifier>();
    for (IKitComponentModifier modelKitComponentModifier : argModel.getKitComponentModifiers()) {
      listKitComponentModifier.add(MapperKitComponentModifier.getInstance().modelToDto(modelKitComponentModifier));
    }
    // Kit components are the last of the nine collections copied, matching the order of the write
    // path.
    argDto.setKitComponentModifiers(listKitComponentModifier);

    // Returns the same object that was passed in when one was supplied, now holding both the
    // inherited and the sale or return fields.
    return argDto;
  }
}
