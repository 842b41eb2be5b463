/*
 * Converts line-item-association-modifier records between the DTO form and the persistent model
 * form, in both directions, through the model's DAO. dtoToModel keys the record with
 * createModelId, reuses or procures the model, and copies the scalar columns, including the child
 * line item's key columns. The linked child sale/return line item is handed to
 * MapperSaleReturnLineItem and the linked association type code to
 * MapperLineItemAssociationTypeCode. Each property goes to
 * MapperLineItemAssociationModifierProperty, with existing property models reused when their ids
 * match. modelToDto reverses each step and rebuilds the DTO's property list. getInstance supplies
 * one shared mapper per class.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.LineItemAssociationModifier;
import dtv.xst.cleandto.trl.LineItemAssociationModifierProperty;
import dtv.xst.cleandto.trl.LineItemAssociationTypeCode;
import dtv.xst.cleandto.trl.SaleReturnLineItem;
import dtv.xst.dao.trl.ILineItemAssociationModifier;
import dtv.xst.dao.trl.ILineItemAssociationModifierProperty;
import dtv.xst.dao.trl.ILineItemAssociationTypeCode;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.LineItemAssociationModifierId;
import dtv.xst.dao.trl.LineItemAssociationModifierPropertyId;
import dtv.xst.dao.trl.impl.LineItemAssociationModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperLineItemAssociationModifier extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper. It starts empty and is set by the first getInstance call whose
   * compareAndSet succeeds.
   */
  private static AtomicReference<MapperLineItemAssociationModifier> ATOMICINSTANCE = new AtomicReference<MapperLineItemAssociationModifier>();

  /**
   * A racing thread that loses compareAndSet drops its own instance and returns the stored one, so
   * all callers share a single mapper.
   */
  public static MapperLineItemAssociationModifier getInstance() {
    MapperLineItemAssociationModifier mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperLineItemAssociationModifier();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  public MapperLineItemAssociationModifier() {
  }

  /**
   * The key is the seven fields set here: the transaction's and line item's identifying fields
   * plus the modifier's own sequence. The setter order does not matter because each sets a
   * separate field. argDto must not be null.
   */
  public LineItemAssociationModifierId createModelId(LineItemAssociationModifier argDto) throws Exception {
    LineItemAssociationModifierId id = new LineItemAssociationModifierId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setLineItemAssociationModifierSequence(argDto.getLineItemAssociationModifierSequence());
    return id;
  }

  /**
   * With no model and no id, the id is derived from the DTO and a model is procured for it.
   */
  public ILineItemAssociationModifier dtoToModel(LineItemAssociationModifier argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public ILineItemAssociationModifier dtoToModel(LineItemAssociationModifier argDto, ILineItemAssociationModifier argModel, LineItemAssociationModifierId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected ILineItemAssociationModifier dtoToModelImpl(LineItemAssociationModifier argDto, ILineItemAssociationModifier argModel, LineItemAssociationModifierId argModelId) throws Exception {
    if (argDto == null) return null;
    LineItemAssociationModifier lineItemAssociationModifierDto = argDto;

    // A caller-supplied id takes precedence over the DTO's key fields when procuring the model and
    // in the base mapping.
    final LineItemAssociationModifierId modelId = argModelId != null ? argModelId : createModelId(lineItemAssociationModifierDto);

    if (argModel == null) {
      // A model is procured only when none was passed in; a given model is updated in place and
      // returned.
      argModel = procureModel(modelId, ILineItemAssociationModifier.class);
    }
    // The base mapping runs before the DAO writes below, so the DTO's values are the last ones
    // written to these columns.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl backed by a LineItemAssociationModifierDAO, or this cast
    // throws ClassCastException.
    LineItemAssociationModifierDAO theDao = (LineItemAssociationModifierDAO)((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(lineItemAssociationModifierDto.getOrganizationId());
    theDao.setRetailTransactionLineItemSequence(lineItemAssociationModifierDto.getRetailTransactionLineItemSequence());
    theDao.setRetailLocationId(lineItemAssociationModifierDto.getRetailLocationId());
    theDao.setBusinessDate(lineItemAssociationModifierDto.getBusinessDate());
    theDao.setWorkstationId(lineItemAssociationModifierDto.getWorkstationId());
    theDao.setTransactionSequence(lineItemAssociationModifierDto.getTransactionSequence());
    theDao.setLineItemAssociationModifierSequence(lineItemAssociationModifierDto.getLineItemAssociationModifierSequence());
    // The type-code string column is written straight from the DTO. The linked type-code object is
    // mapped separately further down.
    theDao.setLineItemAssociationTypeCodeString(lineItemAssociationModifierDto.getLineItemAssociationTypeCodeString());
    // The five child columns are copied as plain values. The child line item object, if present,
    // is mapped on its own below.
    theDao.setChildRetailTransactionLineItemSequence(lineItemAssociationModifierDto.getChildRetailTransactionLineItemSequence());
    theDao.setChildRetailLocationId(lineItemAssociationModifierDto.getChildRetailLocationId());
    theDao.setChildWorkstationId(lineItemAssociationModifierDto.getChildWorkstationId());
    theDao.setChildBusinessDate(lineItemAssociationModifierDto.getChildBusinessDate());
    theDao.setChildTransactionSequence(lineItemAssociationModifierDto.getChildTransactionSequence());
    SaleReturnLineItem childLineItemObj = lineItemAssociationModifierDto.getChildLineItem();

    // A null child line item in the DTO leaves the model's current child link unchanged rather
    // than clearing it.
    if (childLineItemObj != null) {
      // The one-argument dtoToModel derives the child's id from the child DTO and procures its
      // model.
      argModel.setChildLineItem(MapperSaleReturnLineItem.getInstance().dtoToModel(childLineItemObj));
    }
    LineItemAssociationTypeCode lineItemAssociationTypeCodeObj = lineItemAssociationModifierDto.getLineItemAssociationTypeCode();

    // As with the child line item, a null type code in the DTO leaves the model's existing type
    // code in place.
    if (lineItemAssociationTypeCodeObj != null) {
      argModel.setLineItemAssociationTypeCode(MapperLineItemAssociationTypeCode.getInstance().dtoToModel(lineItemAssociationTypeCodeObj));
    }
    // Index the existing property models by id so they can be reused while rebuilding the list
    Map<LineItemAssociationModifierPropertyId, ILineItemAssociationModifierProperty> mapOfLineItemAssociationModifierPropertyModelsById =
        argModel.getProperties()
        .stream()
        .collect(Collectors.toMap(e -> (LineItemAssociationModifierPropertyId)e.getObjectId(), e -> e));

    // The list is cleared only after the map above is built, so the old models stay reachable for
    // reuse. Duplicate ids among the existing properties make Collectors.toMap throw
    // IllegalStateException before the clear.
    argModel.getProperties().clear();

    // The rebuilt list follows the DTO's order. Existing properties whose ids match a DTO property
    // are reused and overwritten, new ids get procured models, and existing ones absent from the
    // DTO are dropped.
    for (LineItemAssociationModifierProperty dtoLineItemAssociationModifierProperty : lineItemAssociationModifierDto.getProperties()) {
      MapperLineItemAssociationModifierProperty mapperLineItemAssociationModifierProperty = MapperLineItemAssociationModifierProperty.getInstance();
      LineItemAssociationModifierPropertyId relModelId = mapperLineItemAssociationModifierProperty.createModelId(dtoLineItemAssociationModifierProperty);
      // The map returns null for an id with no existing model, and the property mapper then
      // procures one.
      ILineItemAssociationModifierProperty modelLineItemAssociationModifierProperty = mapperLineItemAssociationModifierProperty.dtoToModel(dtoLineItemAssociationModifierProperty, mapOfLineItemAssociationModifierPropertyModelsById.get(relModelId), relModelId);
      argModel.addLineItemAssociationModifierProperty(modelLineItemAssociationModifierProperty);
    }

    return argModel;
  }

  public LineItemAssociationModifier modelToDto(ILineItemAssociationModifier argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected LineItemAssociationModifier modelToDtoImpl(ILineItemAssociationModifier argModel, LineItemAssociationModifier argDto) throws Exception {
    // A null model maps to a null DTO.
    if (argModel == null) return null;
    // A caller may pass a DTO to be filled in place; otherwise a new one is created.
    if (argDto == null) argDto = new LineItemAssociationModifier();

    super.modelToDtoImpl(argModel, argDto);
    LineItemAssociationModifier lineItemAssociationModifierDto = argDto;
    LineItemAssociationModifierDAO theDao = (LineItemAssociationModifierDAO)((IDataModelImpl) argModel).getDAO();
    lineItemAssociationModifierDto.setOrganizationId(theDao.getOrganizationId());
    lineItemAssociationModifierDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    lineItemAssociationModifierDto.setRetailLocationId(theDao.getRetailLocationId());
    lineItemAssociationModifierDto.setBusinessDate(theDao.getBusinessDate());
    lineItemAssociationModifierDto.setWorkstationId(theDao.getWorkstationId());
    lineItemAssociationModifierDto.setTransactionSequence(theDao.getTransactionSequence());
    lineItemAssociationModifierDto.setLineItemAssociationModifierSequence(theDao.getLineItemAssociationModifierSequence());
    lineItemAssociationModifierDto.setLineItemAssociationTypeCodeString(theDao.getLineItemAssociationTypeCodeString());
    lineItemAssociationModifierDto.setChildRetailTransactionLineItemSequence(theDao.getChildRetailTransactionLineItemSequence());
    lineItemAssociationModifierDto.setChildRetailLocationId(theDao.getChildRetailLocationId());
    lineItemAssociationModifierDto.setChildWorkstationId(theDao.getChildWorkstationId());
    lineItemAssociationModifierDto.setChildBusinessDate(theDao.getChildBusinessDate());
    lineItemAssociationModifierDto.setChildTransactionSequence(theDao.getChildTransactionSequence());
    ISaleReturnLineItem childLineItemObj = argModel.getChildLineItem();

    // When the model has no child line item, the DTO's child line item is not set.
    if (childLineItemObj != null) {
      lineItemAssociationModifierDto.setChildLineItem(MapperSaleReturnLineItem.getInstance().modelToDto(childLineItemObj));
    }
    ILineItemAssociationTypeCode lineItemAssociationTypeCodeObj = argModel.getLineItemAssociationTypeCode();

    // The type code is converted only when the model has one; the string column above is copied
    // either way.
    if (lineItemAssociationTypeCodeObj != null) {
      lineItemAssociationModifierDto.setLineItemAssociationTypeCode(MapperLineItemAssociationTypeCode.getInstance().modelToDto(lineItemAssociationTypeCodeObj));
    }
    // A new list is built on each call, in the model's order. A model with no properties gives the
    // DTO an empty list, not null.
    List<LineItemAssociationModifierProperty> listLineItemAssociationModifierProperty = new ArrayList<LineItemAssociationModifierProperty>();
    for (ILineItemAssociationModifierProperty modelLineItemAssociationModifierProperty : argModel.getProperties()) {
      listLineItemAssociationModifierProperty.add(MapperLineItemAssociationModifierProperty.getInstance().modelToDto(modelLineItemAssociationModifierProperty));
    }
    lineItemAssociationModifierDto.setProperties(listLineItemAssociationModifierProperty);
    return lineItemAssociationModifierDto;
  }

}
