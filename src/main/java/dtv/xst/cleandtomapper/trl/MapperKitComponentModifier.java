/*
 * Converts kit-component-modifier records between the DTO form and the persistent model form, in
 * both directions, reading and writing each column through the model's DAO. dtoToModel keys the
 * record with createModelId, reuses a given model or procures one for that key, and copies the
 * scalar columns. The linked kit component is handed to MapperKitComponent, and each property is
 * handed to MapperKitComponentModifierProperty, reusing existing property models whose ids match.
 * modelToDto reverses the copy and rebuilds the DTO's property list. getInstance hands out one
 * shared mapper per class.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.KitComponent;
import dtv.xst.cleandto.trl.KitComponentModifier;
import dtv.xst.cleandto.trl.KitComponentModifierProperty;
import dtv.xst.cleandtomapper.itm.MapperKitComponent;
import dtv.xst.dao.itm.IKitComponent;
import dtv.xst.dao.trl.IKitComponentModifier;
import dtv.xst.dao.trl.IKitComponentModifierProperty;
import dtv.xst.dao.trl.KitComponentModifierId;
import dtv.xst.dao.trl.KitComponentModifierPropertyId;
import dtv.xst.dao.trl.impl.KitComponentModifierDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperKitComponentModifier extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper. It starts empty and is filled by the first getInstance call whose
   * compareAndSet succeeds.
   */
  private static AtomicReference<MapperKitComponentModifier> ATOMICINSTANCE = new AtomicReference<MapperKitComponentModifier>();

  /**
   * Creates the shared mapper lazily without locking. If two threads race, both build an instance,
   * but only the one stored by compareAndSet is returned to either caller, so all callers end up
   * with the same object.
   */
  public static MapperKitComponentModifier getInstance() {
    MapperKitComponentModifier mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperKitComponentModifier();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  public MapperKitComponentModifier() {
  }

  /**
   * Builds the key from the DTO's eight identifying fields. Property ids built by the property
   * mapper carry these same eight fields plus a property code. argDto must not be null here.
   */
  public KitComponentModifierId createModelId(KitComponentModifier argDto) throws Exception {
    KitComponentModifierId id = new KitComponentModifierId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
    id.setComponentItemId(argDto.getComponentItemId());
    id.setSequenceNumber(argDto.getSequenceNumber());
    return id;
  }

  /**
   * With no model and no id, the id is derived from the DTO and a model is procured for it.
   */
  public IKitComponentModifier dtoToModel(KitComponentModifier argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IKitComponentModifier dtoToModel(KitComponentModifier argDto, IKitComponentModifier argModel, KitComponentModifierId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IKitComponentModifier dtoToModelImpl(KitComponentModifier argDto, IKitComponentModifier argModel, KitComponentModifierId argModelId) throws Exception {
    if (argDto == null) return null;
    KitComponentModifier kitComponentModifierDto = argDto;

    // A caller-supplied id takes precedence over the one derived from the DTO. The id used to
    // procure the model and passed to the base mapper can therefore differ from the DTO's own key
    // fields.
    final KitComponentModifierId modelId = argModelId != null ? argModelId : createModelId(kitComponentModifierDto);

    if (argModel == null) {
      // A model is procured only when the caller gave none. A passed-in model is updated in place
      // and returned.
      argModel = procureModel(modelId, IKitComponentModifier.class);
    }
    // The base mapping runs first and the DAO columns below are written after it, so for these
    // columns the DTO's values are what remain on the DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The model must be an IDataModelImpl whose DAO is a KitComponentModifierDAO, or this cast
    // throws ClassCastException.
    KitComponentModifierDAO theDao = (KitComponentModifierDAO)((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(kitComponentModifierDto.getOrganizationId());
    theDao.setRetailLocationId(kitComponentModifierDto.getRetailLocationId());
    theDao.setBusinessDate(kitComponentModifierDto.getBusinessDate());
    theDao.setWorkstationId(kitComponentModifierDto.getWorkstationId());
    theDao.setTransactionSequence(kitComponentModifierDto.getTransactionSequence());
    theDao.setRetailTransactionLineItemSequence(kitComponentModifierDto.getRetailTransactionLineItemSequence());
    theDao.setComponentItemId(kitComponentModifierDto.getComponentItemId());
    theDao.setSequenceNumber(kitComponentModifierDto.getSequenceNumber());
    theDao.setComponentItemDesc(kitComponentModifierDto.getComponentItemDesc());
    theDao.setDisplayOrder(kitComponentModifierDto.getDisplayOrder());
    theDao.setQuantity(kitComponentModifierDto.getQuantity());
    theDao.setKitItemId(kitComponentModifierDto.getKitItemId());
    theDao.setSerialNumber(kitComponentModifierDto.getSerialNumber());
    KitComponent kitComponentObj = kitComponentModifierDto.getKitComponent();

    // A null kit component in the DTO leaves the model's current kit component in place rather
    // than clearing it.
    if (kitComponentObj != null) {
      argModel.setKitComponent(MapperKitComponent.getInstance().dtoToModel(kitComponentObj));
    }
    // Index the existing property models by id so they can be reused while rebuilding the list
    Map<KitComponentModifierPropertyId, IKitComponentModifierProperty> mapOfKitComponentModifierPropertyModelsById =
        argModel.getProperties()
        .stream()
        .collect(Collectors.toMap(e -> (KitComponentModifierPropertyId)e.getObjectId(), e -> e));

    // The list is cleared only after the map above is built, because the map keeps the old models
    // reachable for reuse. If two existing properties share an id, Collectors.toMap throws
    // IllegalStateException before anything is cleared.
    argModel.getProperties().clear();

    // The rebuilt list follows the DTO's order. For example, if the DTO holds properties A and B
    // and the model holds A and C, the map is {A, C}: A's model is reused and overwritten, B gets
    // a newly procured model, and C is dropped from the list.
    for (KitComponentModifierProperty dtoKitComponentModifierProperty : kitComponentModifierDto.getProperties()) {
      MapperKitComponentModifierProperty mapperKitComponentModifierProperty = MapperKitComponentModifierProperty.getInstance();
      KitComponentModifierPropertyId relModelId = mapperKitComponentModifierProperty.createModelId(dtoKitComponentModifierProperty);
      // When no existing model matches relModelId, the map returns null, so the property mapper
      // procures a new model for that id.
      IKitComponentModifierProperty modelKitComponentModifierProperty = mapperKitComponentModifierProperty.dtoToModel(dtoKitComponentModifierProperty, mapOfKitComponentModifierPropertyModelsById.get(relModelId), relModelId);
      argModel.addKitComponentModifierProperty(modelKitComponentModifierProperty);
    }

    return argModel;
  }

  public KitComponentModifier modelToDto(IKitComponentModifier argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected KitComponentModifier modelToDtoImpl(IKitComponentModifier argModel, KitComponentModifier argDto) throws Exception {
    // A null model maps to a null DTO, so a missing nested object stays null.
    if (argModel == null) return null;
    // A caller may pass a DTO to be filled in place; otherwise a new one is created.
    if (argDto == null) argDto = new KitComponentModifier();

    super.modelToDtoImpl(argModel, argDto);
    KitComponentModifier kitComponentModifierDto = argDto;
    KitComponentModifierDAO theDao = (KitComponentModifierDAO)((IDataModelImpl) argModel).getDAO();
    kitComponentModifierDto.setOrganizationId(theDao.getOrganizationId());
    kitComponentModifierDto.setRetailLocationId(theDao.getRetailLocationId());
    kitComponentModifierDto.setBusinessDate(theDao.getBusinessDate());
    kitComponentModifierDto.setWorkstationId(theDao.getWorkstationId());
    kitComponentModifierDto.setTransactionSequence(theDao.getTransactionSequence());
    kitComponentModifierDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
    kitComponentModifierDto.setComponentItemId(theDao.getComponentItemId());
    kitComponentModifierDto.setSequenceNumber(theDao.getSequenceNumber());
    kitComponentModifierDto.setComponentItemDesc(theDao.getComponentItemDesc());
    kitComponentModifierDto.setDisplayOrder(theDao.getDisplayOrder());
    kitComponentModifierDto.setQuantity(theDao.getQuantity());
    kitComponentModifierDto.setKitItemId(theDao.getKitItemId());
    kitComponentModifierDto.setSerialNumber(theDao.getSerialNumber());
    IKitComponent kitComponentObj = argModel.getKitComponent();

    // When the model has no kit component, the DTO's kit component is not set.
    if (kitComponentObj != null) {
      kitComponentModifierDto.setKitComponent(MapperKitComponent.getInstance().modelToDto(kitComponentObj));
    }
    // The DTO receives a new list on each call, in the model's order. A model with no properties
    // yields an empty list, not null.
    List<KitComponentModifierProperty> listKitComponentModifierProperty = new ArrayList<KitComponentModifierProperty>();
    for (IKitComponentModifierProperty modelKitComponentModifierProperty : argModel.getProperties()) {
      listKitComponentModifierProperty.add(MapperKitComponentModifierProperty.getInstance().modelToDto(modelKitComponentModifierProperty));
    }
    kitComponentModifierDto.setProperties(listKitComponentModifierProperty);
    return kitComponentModifierDto;
  }

}
