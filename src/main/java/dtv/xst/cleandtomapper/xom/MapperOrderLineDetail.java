/*
 * Converts an order line detail between its clean DTO and its persistent model, in both
 * directions, along with its nested modifiers and properties. dtoToModel takes a key (given, or
 * built by createModelId) and obtains a model when none is passed. It then lets the base mapper
 * run, copies each scalar field onto the model's DAO and rebuilds each child collection through
 * the matching child mapper's singleton. modelToDto walks the same fields and relationships the
 * other way into a DTO. The only shared state is the lazily created singleton.
 */
package dtv.xst.cleandtomapper.xom;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.xom.BalanceModifier;
import dtv.xst.cleandto.xom.CustomizationModifier;
import dtv.xst.cleandto.xom.FeeModifier;
import dtv.xst.cleandto.xom.FulfillmentModifier;
import dtv.xst.cleandto.xom.OrderLineDetail;
import dtv.xst.cleandto.xom.OrderLineDetailProperty;
import dtv.xst.cleandto.xom.SourceModifier;
import dtv.xst.dao.xom.BalanceModifierId;
import dtv.xst.dao.xom.CustomizationModifierId;
import dtv.xst.dao.xom.FeeModifierId;
import dtv.xst.dao.xom.IBalanceModifier;
import dtv.xst.dao.xom.ICustomizationModifier;
import dtv.xst.dao.xom.IFeeModifier;
import dtv.xst.dao.xom.IFulfillmentModifier;
import dtv.xst.dao.xom.IOrderLineDetail;
import dtv.xst.dao.xom.IOrderLineDetailProperty;
import dtv.xst.dao.xom.ISourceModifier;
import dtv.xst.dao.xom.OrderLineDetailId;
import dtv.xst.dao.xom.OrderLineDetailPropertyId;
import dtv.xst.dao.xom.impl.OrderLineDetailDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperOrderLineDetail extends AbstractCleanDTOMapper {

  /**
   * Starts empty and is filled once by getInstance; after that it always holds the same mapper.
   */
  private static AtomicReference<MapperOrderLineDetail> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Creates the singleton without locking. If two threads both see null, each builds a mapper, but
   * only the first compareAndSet succeeds. The loser returns the stored instance, so every caller
   * gets the same object.
   */
  public static MapperOrderLineDetail getInstance() {
    MapperOrderLineDetail mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperOrderLineDetail();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * The key is built from organization id, order id, sequence and detail line number. DTOs with
   * equal values for these four fields get equal ids. The DTO must not be null, which
   * dtoToModelImpl checks before calling this.
   */
  public OrderLineDetailId createModelId(OrderLineDetail argDto) throws Exception {
    OrderLineDetailId id = new OrderLineDetailId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setOrderId(argDto.getOrderId());
    id.setSequence(argDto.getSequence());
    id.setDetailLineNumber(argDto.getDetailLineNumber());
    return id;
  }

  public IOrderLineDetail dtoToModel(OrderLineDetail argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }
  
  public IOrderLineDetail dtoToModel(OrderLineDetail argDto, IOrderLineDetail argModel,
      OrderLineDetailId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. Otherwise fills the passed model in place, or a procured one, and
   * returns it, so a caller holding the model sees the changes.
   */
  protected IOrderLineDetail dtoToModelImpl(OrderLineDetail argDto, IOrderLineDetail argModel,
      OrderLineDetailId argModelId) throws Exception {

    //Return null if Dto is null
    if ((argDto == null)) {
      return null;
    }

    // A caller-supplied id wins even if it disagrees with the DTO's key fields; the DAO key fields
    // set below still come from the DTO.
    OrderLineDetailId modelId = argModelId != null ? argModelId : createModelId(argDto);

    //if no model reference, procure it.
    if (argModel == null) {
      argModel = procureModel(modelId, IOrderLineDetail.class);
    }

    // The base mapping runs first, so the field assignments below take precedence over anything it
    // writes to the same DAO fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl backed by an OrderLineDetailDAO, or these casts throw
    // ClassCastException. Every scalar field, key fields included, is then overwritten from the
    // DTO.
    final OrderLineDetailDAO theDao = (OrderLineDetailDAO) ((IDataModelImpl) argModel).getDAO(); 
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setOrderId(argDto.getOrderId());
    theDao.setSequence(argDto.getSequence());
    theDao.setDetailLineNumber(argDto.getDetailLineNumber());
    theDao.setExternalOrderId(argDto.getExternalOrderId());
    theDao.setItemId(argDto.getItemId());
    theDao.setQuantity(argDto.getQuantity());
    theDao.setFulfillmentType(argDto.getFulfillmentType());
    theDao.setStatusCode(argDto.getStatusCode());
    theDao.setUnitPrice(argDto.getUnitPrice());
    theDao.setExtendedPrice(argDto.getExtendedPrice());
    theDao.setTaxAmount(argDto.getTaxAmount());
    theDao.setNotes(argDto.getNotes());
    theDao.setSelectedShipMethod(argDto.getSelectedShipMethod());
    theDao.setTrackingNumber(argDto.getTrackingNumber());
    theDao.setVoid(argDto.getVoid());
    theDao.setActualShipMethod(argDto.getActualShipMethod());
    theDao.setDropShip(argDto.getDropShip());
    theDao.setStatusCodeReason(argDto.getStatusCodeReason());
    theDao.setStatusCodeReasonNote(argDto.getStatusCodeReasonNote());
    theDao.setExtendedFreight(argDto.getExtendedFreight());
    theDao.setCustomizationCharge(argDto.getCustomizationCharge());
    theDao.setGiftWrap(argDto.getGiftWrap());
    theDao.setShipAlone(argDto.getShipAlone());
    theDao.setShipWeight(argDto.getShipWeight());
    theDao.setLineMessage(argDto.getLineMessage());

    //dtoToModel on relationships
    SourceModifier sourceModifier = argDto.getSourceModifier();
    if (sourceModifier != null) {
        argModel.setSourceModifier(MapperSourceModifier.getInstance().dtoToModel(sourceModifier));
    }
  
    // Same rule as the source modifier: only a non-null fulfillment modifier replaces the model's
    // current one.
    FulfillmentModifier fulfillmentModifier = argDto.getFulfillmentModifier();
    if (fulfillmentModifier != null) {
        argModel.setFulfillmentModifier(MapperFulfillmentModifier.getInstance().dtoToModel(fulfillmentModifier));
    }
  
    // Indexes the current balance modifiers by object id before the list is cleared, so matching
    // children can be reused. Collectors.toMap throws IllegalStateException if two existing
    // children share an id.
    Map<BalanceModifierId, IBalanceModifier> mapOfBalanceModifierModelsById = argModel.getBalanceModifiers().stream().collect(Collectors.toMap(e -> (BalanceModifierId) e.getObjectId(), e -> e));
    argModel.getBalanceModifiers().clear();
    // Rebuilds the list in DTO order. A DTO child whose key matches an existing model reuses and
    // updates it, an unmatched one gets a fresh model from the child mapper, and existing children
    // absent from the DTO are dropped. Example: existing ids A and B with DTO entries B and C
    // yield B (updated) then C (new), and A is gone.
    for (BalanceModifier dtoBalanceModifier : argDto.getBalanceModifiers()) {
      MapperBalanceModifier mapperBalanceModifier = MapperBalanceModifier.getInstance();
      BalanceModifierId relModelId = mapperBalanceModifier.createModelId(dtoBalanceModifier);
      IBalanceModifier modelBalanceModifier = mapperBalanceModifier.dtoToModel(dtoBalanceModifier, mapOfBalanceModifierModelsById.get(relModelId), relModelId);
      argModel.addBalanceModifier(modelBalanceModifier);
    }
  
    // Same index, clear and rebuild steps as for balance modifiers, keyed by customization
    // modifier id.
    Map<CustomizationModifierId, ICustomizationModifier> mapOfCustomizationModifierModelsById = argModel.getCustomizationModifiers().stream().collect(Collectors.toMap(e -> (CustomizationModifierId) e.getObjectId(), e -> e));
    argModel.getCustomizationModifiers().clear();
    for (CustomizationModifier dtoCustomizationModifier : argDto.getCustomizationModifiers()) {
      MapperCustomizationModifier mapperCustomizationModifier = MapperCustomizationModifier.getInstance();
      CustomizationModifierId relModelId = mapperCustomizationModifier.createModelId(dtoCustomizationModifier);
      ICustomizationModifier modelCustomizationModifier = mapperCustomizationModifier.dtoToModel(dtoCustomizationModifier, mapOfCustomizationModifierModelsById.get(relModelId), relModelId);
      argModel.addCustomizationModifier(modelCustomizationModifier);
    }
  
    // Same steps for fees. The map must be built before clear is called, since clearing first
    // would leave nothing to reuse.
    Map<FeeModifierId, IFeeModifier> mapOfFeeModifierModelsById = argModel.getFees().stream().collect(Collectors.toMap(e -> (FeeModifierId) e.getObjectId(), e -> e));
    argModel.getFees().clear();
    for (FeeModifier dtoFeeModifier : argDto.getFees()) {
      MapperFeeModifier mapperFeeModifier = MapperFeeModifier.getInstance();
      FeeModifierId relModelId = mapperFeeModifier.createModelId(dtoFeeModifier);
      IFeeModifier modelFeeModifier = mapperFeeModifier.dtoToModel(dtoFeeModifier, mapOfFeeModifierModelsById.get(relModelId), relModelId);
      argModel.addFeeModifier(modelFeeModifier);
    }
  
    // Same steps for detail properties, whose ids add the property code to the detail key, so each
    // property code here matches at most one existing model.
    Map<OrderLineDetailPropertyId, IOrderLineDetailProperty> mapOfOrderLineDetailPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (OrderLineDetailPropertyId) e.getObjectId(), e -> e));
    argModel.getProperties().clear();
    for (OrderLineDetailProperty dtoOrderLineDetailProperty : argDto.getProperties()) {
      MapperOrderLineDetailProperty mapperOrderLineDetailProperty = MapperOrderLineDetailProperty.getInstance();
      OrderLineDetailPropertyId relModelId = mapperOrderLineDetailProperty.createModelId(dtoOrderLineDetailProperty);
      IOrderLineDetailProperty modelOrderLineDetailProperty = mapperOrderLineDetailProperty.dtoToModel(dtoOrderLineDetailProperty, mapOfOrderLineDetailPropertyModelsById.get(relModelId), relModelId);
      argModel.addOrderLineDetailProperty(modelOrderLineDetailProperty);
    }
  

    return argModel;
  }

  public OrderLineDetail modelToDto(IOrderLineDetail argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A supplied DTO is filled in place; otherwise a new one is
   * created.
   */
  protected OrderLineDetail modelToDtoImpl(IOrderLineDetail argModel, OrderLineDetail argDto) throws Exception {

    //Return null if Model is null
    if ((argModel == null)) {
      return null;
    }

    //If Dto supplies instance to use, use it.  Otherwise, instantiate.
    if (argDto == null) {
      argDto = new OrderLineDetail();
    }

    //Build DTO from model.
    super.modelToDtoImpl(argModel, argDto);

    // Same cast requirement as in dtoToModelImpl: the model must be backed by an
    // OrderLineDetailDAO.
    final OrderLineDetailDAO theDao = (OrderLineDetailDAO) ((IDataModelImpl) argModel).getDAO(); 
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setOrderId(theDao.getOrderId());
    argDto.setSequence(theDao.getSequence());
    argDto.setDetailLineNumber(theDao.getDetailLineNumber());
    argDto.setExternalOrderId(theDao.getExternalOrderId());
    argDto.setItemId(theDao.getItemId());
    argDto.setQuantity(theDao.getQuantity());
    argDto.setFulfillmentType(theDao.getFulfillmentType());
    argDto.setStatusCode(theDao.getStatusCode());
    argDto.setUnitPrice(theDao.getUnitPrice());
    argDto.setExtendedPrice(theDao.getExtendedPrice());
    argDto.setTaxAmount(theDao.getTaxAmount());
    argDto.setNotes(theDao.getNotes());
    argDto.setSelectedShipMethod(theDao.getSelectedShipMethod());
    argDto.setTrackingNumber(theDao.getTrackingNumber());
    argDto.setVoid(theDao.getVoid());
    argDto.setActualShipMethod(theDao.getActualShipMethod());
    argDto.setDropShip(theDao.getDropShip());
    argDto.setStatusCodeReason(theDao.getStatusCodeReason());
    argDto.setStatusCodeReasonNote(theDao.getStatusCodeReasonNote());
    argDto.setExtendedFreight(theDao.getExtendedFreight());
    argDto.setCustomizationCharge(theDao.getCustomizationCharge());
    argDto.setGiftWrap(theDao.getGiftWrap());
    argDto.setShipAlone(theDao.getShipAlone());
    argDto.setShipWeight(theDao.getShipWeight());
    argDto.setLineMessage(theDao.getLineMessage());

    //modelToDto on relationships
    ISourceModifier sourceModifier = argModel.getSourceModifier();
    if (sourceModifier != null) {
        argDto.setSourceModifier(MapperSourceModifier.getInstance().modelToDto(sourceModifier));
    }
  
    IFulfillmentModifier fulfillmentModifier = argModel.getFulfillmentModifier();
    if (fulfillmentModifier != null) {
        argDto.setFulfillmentModifier(MapperFulfillmentModifier.getInstance().modelToDto(fulfillmentModifier));
    }
  
    // Each child list is built fresh in the model's iteration order and replaces the DTO's list
    // outright. A reused DTO therefore keeps none of its earlier children, and an empty model
    // collection gives an empty list.
    List<BalanceModifier> listBalanceModifier = new ArrayList<>();
    for (IBalanceModifier modelBalanceModifier : argModel.getBalanceModifiers()) {
      listBalanceModifier.add(MapperBalanceModifier.getInstance().modelToDto(modelBalanceModifier));
    }
    argDto.setBalanceModifiers(listBalanceModifier);
  
    List<CustomizationModifier> listCustomizationModifier = new ArrayList<>();
    for (ICustomizationModifier modelCustomizationModifier : argModel.getCustomizationModifiers()) {
      listCustomizationModifier.add(MapperCustomizationModifier.getInstance().modelToDto(modelCustomizationModifier));
    }
    argDto.setCustomizationModifiers(listCustomizationModifier);
  
    List<FeeModifier> listFeeModifier = new ArrayList<>();
    for (IFeeModifier modelFeeModifier : argModel.getFees()) {
      listFeeModifier.add(MapperFeeModifier.getInstance().modelToDto(modelFeeModifier));
    }
    argDto.setFees(listFeeModifier);
  
    List<OrderLineDetailProperty> listOrderLineDetailProperty = new ArrayList<>();
    for (IOrderLineDetailProperty modelOrderLineDetailProperty : argModel.getProperties()) {
      listOrderLineDetailProperty.add(MapperOrderLineDetailProperty.getInstance().modelToDto(modelOrderLineDetailProperty));
    }
    argDto.setProperties(listOrderLineDetailProperty);
  

    return argDto;
  }
}
