/*
 * Copies a single kit-component-modifier property between its DTO and its persistent model, in
 * both directions, through the model's DAO. createModelId keys the property by the eight modifier
 * key fields plus the property code. dtoToModel reuses a passed-in model or procures one for that
 * key, then writes every column. modelToDto reads the same columns back into a new or given DTO.
 * The record is flat with no nested objects, and MapperKitComponentModifier calls this mapper once
 * per property in both directions.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.KitComponentModifierProperty;
import dtv.xst.dao.trl.IKitComponentModifierProperty;
import dtv.xst.dao.trl.KitComponentModifierPropertyId;
import dtv.xst.dao.trl.impl.KitComponentModifierPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperKitComponentModifierProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper. It starts empty and is set by the first getInstance call whose
   * compareAndSet succeeds.
   */
  private static AtomicReference<MapperKitComponentModifierProperty> ATOMICINSTANCE = new AtomicReference<MapperKitComponentModifierProperty>();

  /**
   * If two threads race, each builds an instance, but the loser discards its own and returns the
   * one already stored, so every caller gets the same mapper.
   */
  public static MapperKitComponentModifierProperty getInstance() {
    MapperKitComponentModifierProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperKitComponentModifierProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  public MapperKitComponentModifierProperty() {
  }

  /**
   * Extends the parent modifier's key with the property code. The modifier mapper relies on this
   * to look up the existing property model for a DTO by id. argDto must not be null.
   */
  public KitComponentModifierPropertyId createModelId(KitComponentModifierProperty argDto) throws Exception {
    KitComponentModifierPropertyId id = new KitComponentModifierPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    id.setComponentItemId(argDto.getComponentItemId());
    id.setSequenceNumber(argDto.getSequenceNumber());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * With no model and no id, the id is derived from the DTO and a model is procured for it.
   */
  public IKitComponentModifierProperty dtoToModel(KitComponentModifierProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IKitComponentModifierProperty dtoToModel(KitComponentModifierProperty argDto, IKitComponentModifierProperty argModel, KitComponentModifierPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IKitComponentModifierProperty dtoToModelImpl(KitComponentModifierProperty argDto, IKitComponentModifierProperty argModel, KitComponentModifierPropertyId argModelId) throws Exception {
    if (argDto == null) return null;
    KitComponentModifierProperty kitComponentModifierPropertyDto = argDto;

    // A caller-supplied id is used as given. The modifier mapper passes the id it already built,
    // so it is not computed twice.
    final KitComponentModifierPropertyId modelId = argModelId != null ? argModelId : createModelId(kitComponentModifierPropertyDto);

    // When the modifier mapper found no existing property with this id, argModel is null and a new
    // model is procured here.
    if (argModel == null) {
      argModel = procureModel(modelId, IKitComponentModifierProperty.class);
    }
    // The base mapping runs before the DAO writes below, so the DTO's values are the last ones
    // written to these columns.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl backed by a KitComponentModifierPropertyDAO, or this
    // cast throws ClassCastException.
    KitComponentModifierPropertyDAO theDao = (KitComponentModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(kitComponentModifierPropertyDto.getOrganizationId());
    theDao.setRetailLocationId(kitComponentModifierPropertyDto.getRetailLocationId());
    theDao.setBusinessDate(kitComponentModifierPropertyDto.getBusinessDate());
    theDao.setWorkstationId(kitComponentModifierPropertyDto.getWorkstationId());
    theDao.setTransactionSequence(kitComponentModifierPropertyDto.getTransactionSequence());
    theDao.setRetailTransactionLineItemSequence(kitComponentModifierPropertyDto.getRetailTransactionLineItemSequence());
    theDao.setComponentItemId(kitComponentModifierPropertyDto.getComponentItemId());
    theDao.setSequenceNumber(kitComponentModifierPropertyDto.getSequenceNumber());
    theDao.setPropertyCode(kitComponentModifierPropertyDto.getPropertyCode());
    // The type and all three value columns (string, date, decimal) are copied as they are,
    // whichever one the type refers to.
    theDao.setType(kitComponentModifierPropertyDto.getType());
    theDao.setStringValue(kitComponentModifierPropertyDto.getStringValue());
    theDao.setDateValue(kitComponentModifierPropertyDto.getDateValue());
    theDao.setDecimalValue(kitComponentModifierPropertyDto.getDecimalValue());
    return argModel;
  }

  public KitComponentModifierProperty modelToDto(IKitComponentModifierProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected KitComponentModifierProperty modelToDtoImpl(IKitComponentModifierProperty argModel, KitComponentModifierProperty argDto) throws Exception {
    // A null model maps to a null DTO.
    if (argModel == null) return null;
    // A caller may pass a DTO to be filled in place; otherwise a new one is created.
    if (argDto == null) argDto = new KitComponentModifierProperty();

    super.modelToDtoImpl(argModel, argDto);
    KitComponentModifierProperty kitComponentModifierPropertyDto = argDto;
    KitComponentModifierPropertyDAO theDao = (KitComponentModifierPropertyDAO)((IDataModelImpl) argModel).getDAO();
    kitComponentModifierPropertyDto.setOrganizationId(theDao.getOrganizationId());
    kitComponentModifierPropertyDto.setRetailLocationId(theDao.getRetailLocationId());
    kitComponentModifierPropertyDto.setBusinessDate(theDao.getBusinessDate());
    kitComponentModifierPropertyDto.setWorkstationId(theDao.getWorkstationId());
    kitComponentModifierPropertyDto.setTransactionSequence(theDao.getTransactionSequence());
    kitComponentModifierPropertyDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    kitComponentModifierPropertyDto.setComponentItemId(theDao.getComponentItemId());
    kitComponentModifierPropertyDto.setSequenceNumber(theDao.getSequenceNumber());
    kitComponentModifierPropertyDto.setPropertyCode(theDao.getPropertyCode());
    kitComponentModifierPropertyDto.setType(theDao.getType());
    kitComponentModifierPropertyDto.setStringValue(theDao.getStringValue());
    kitComponentModifierPropertyDto.setDateValue(theDao.getDateValue());
    kitComponentModifierPropertyDto.setDecimalValue(theDao.getDecimalValue());
    return kitComponentModifierPropertyDto;
  }

}
