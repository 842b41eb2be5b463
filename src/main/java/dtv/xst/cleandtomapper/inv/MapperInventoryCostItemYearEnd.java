package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryCostItemYearEnd;
import dtv.xst.cleandto.inv.InventoryCostItemYearEndProperty;
import dtv.xst.dao.inv.IInventoryCostItemYearEnd;
import dtv.xst.dao.inv.IInventoryCostItemYearEndProperty;
import dtv.xst.dao.inv.InventoryCostItemYearEndId;
import dtv.xst.dao.inv.InventoryCostItemYearEndPropertyId;
import dtv.xst.dao.inv.impl.InventoryCostItemYearEndDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  Mapper for implementing Clean DTO to Model calls
 *  for data tier persistable object [IInventoryCostItemYearEnd].
 */
@SuppressWarnings("all")
public class MapperInventoryCostItemYearEnd extends AbstractCleanDTOMapper {

  /**
   * Singleton instance of mapper.
   */
  private static AtomicReference<MapperInventoryCostItemYearEnd> ATOMICINSTANCE = new AtomicReference<MapperInventoryCostItemYearEnd>();

  /**
   * Access the global mapper instance, MapperInventoryCostItemYearEnd , for use by clients.
   *
   * @return mapper singleton instance
   */
  public static MapperInventoryCostItemYearEnd getInstance() {
    // Lazily creates the shared mapper without locking; when threads race, only the instance first
    // stored by compareAndSet is returned.
    MapperInventoryCostItemYearEnd mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryCostItemYearEnd();
      // Another thread stored first, so its instance is used and the local one is discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create model id [InventoryCostItemYearEndId] based on values of DTO[InventoryCostItemYearEnd].
   *
   * @param argDto source DTO[InventoryCostItemYearEnd]
   * @return corresponding model id
   */
  public InventoryCostItemYearEndId createModelId(InventoryCostItemYearEnd argDto) throws Exception {
    // The key is organization, fiscal year, retail location and item. A null argDto throws
    // NullPointerException here.
    InventoryCostItemYearEndId id = new InventoryCostItemYearEndId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setFiscalYear(argDto.getFiscalYear());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setItemId(argDto.getItemId());
    return id;
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryCostItemYearEnd to IInventoryCostItemYearEnd .
   *
   * @param argDto DTO entity
   * @return a fully hydrated model entity
   */
  public IInventoryCostItemYearEnd dtoToModel(InventoryCostItemYearEnd argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryCostItemYearEnd to IInventoryCostItemYearEnd .
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  public IInventoryCostItemYearEnd dtoToModel(InventoryCostItemYearEnd argDto, IInventoryCostItemYearEnd argModel, InventoryCostItemYearEndId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryCostItemYearEnd to IInventoryCostItemYearEnd .
   * <p>
   * Note that implementation is split out from main public "dtoToModel" method to support override by subclasses.
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  protected IInventoryCostItemYearEnd dtoToModelImpl(InventoryCostItemYearEnd argDto, IInventoryCostItemYearEnd argModel, InventoryCostItemYearEndId argModelId) throws Exception {
    // A null DTO gives a null model, and nothing is procured.
    if (argDto == null) {
      return null;
    }
    //Initialize model id from existing model Id or generate new if null
    InventoryCostItemYearEndId modelId = argModelId != null ?
      argModelId : createModelId(argDto);
    //Initialize model from existing model or generate new if null
    IInventoryCostItemYearEnd targetModel = (argModel == null ?
      (IInventoryCostItemYearEnd) procureModel(modelId, IInventoryCostItemYearEnd.class) : argModel);
    // Must precede the DAO setters, so that they win over any field of the same name that the base
    // call writes.
    super.dtoToModelImpl(argDto, targetModel, modelId);
    // The cast requires the model to be an IDataModelImpl backed by an
    // InventoryCostItemYearEndDAO.
    InventoryCostItemYearEndDAO theDao = (InventoryCostItemYearEndDAO) ((IDataModelImpl) targetModel).getDAO();
    // Key fields on the DAO come from the DTO, even when argModelId was supplied by the caller.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setFiscalYear(argDto.getFiscalYear());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setItemId(argDto.getItemId());
    theDao.setWacQuantityReceived(argDto.getWacQuantityReceived());
    theDao.setWacValueReceived(argDto.getWacValueReceived());
    theDao.setPwacQuantityOnhandEndofyear(argDto.getPwacQuantityOnhandEndofyear());
    theDao.setPwacValueOnhandEndofyear(argDto.getPwacValueOnhandEndofyear());
      // Existing property models are indexed by id before clearing, so a DTO property with a
      // matching id reuses its model. Collectors.toMap throws IllegalStateException if two
      // existing properties share an id.
      Map<InventoryCostItemYearEndPropertyId, IInventoryCostItemYearEndProperty> mapOfInventoryCostItemYearEndPropertyModelsById = targetModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryCostItemYearEndPropertyId) e.getObjectId(), e -> e));
    // After this, only the properties listed in the DTO remain on the model. Unmatched existing
    // properties are dropped, and an empty DTO list removes them all.
    targetModel.getProperties().clear();
    for (InventoryCostItemYearEndProperty dtoInventoryCostItemYearEndProperty : argDto.getProperties()) {
      MapperInventoryCostItemYearEndProperty mapperInventoryCostItemYearEndProperty = MapperInventoryCostItemYearEndProperty.getInstance();
      // The child id comes from the child DTO's own fields, so a match with an existing property
      // requires every key field to agree.
      InventoryCostItemYearEndPropertyId relModelId = mapperInventoryCostItemYearEndProperty.createModelId(dtoInventoryCostItemYearEndProperty);
      // A missing map entry yields null, so the child mapper procures a new model for relModelId.
      IInventoryCostItemYearEndProperty modelInventoryCostItemYearEndProperty = mapperInventoryCostItemYearEndProperty.dtoToModel(dtoInventoryCostItemYearEndProperty, mapOfInventoryCostItemYearEndPropertyModelsById.get(relModelId), relModelId);
      targetModel.addInventoryCostItemYearEndProperty(modelInventoryCostItemYearEndProperty);
    }
    return targetModel;
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryCostItemYearEnd to InventoryCostItemYearEnd .
   *
   * @param argModel model entity
   * @return a fully hydrated DTO entity
   */
  public InventoryCostItemYearEnd modelToDto(IInventoryCostItemYearEnd argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryCostItemYearEnd to InventoryCostItemYearEnd .
   * <p>
   * Note that implementation is split out from main public "modelToDto" method to support override by subclasses.
   *
   * @param argModel model entity
   * @param argDto existing DTO entity to use
   * @return a fully hydrated DTO entity
   */
  protected InventoryCostItemYearEnd modelToDtoImpl(IInventoryCostItemYearEnd argModel, InventoryCostItemYearEnd argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    //Initialize from existing DTO or generate new if null
    InventoryCostItemYearEnd targetDto = (argDto == null ?
      (InventoryCostItemYearEnd) new InventoryCostItemYearEnd() : argDto);
    super.modelToDtoImpl(argModel, targetDto);
    // The cast requires the model to be an IDataModelImpl backed by an
    // InventoryCostItemYearEndDAO.
    InventoryCostItemYearEndDAO theDao = (InventoryCostItemYearEndDAO) ((IDataModelImpl) argModel).getDAO();
    targetDto.setOrganizationId(theDao.getOrganizationId());
    targetDto.setFiscalYear(theDao.getFiscalYear());
    targetDto.setRetailLocationId(theDao.getRetailLocationId());
    targetDto.setItemId(theDao.getItemId());
    targetDto.setWacQuantityReceived(theDao.getWacQuantityReceived());
    targetDto.setWacValueReceived(theDao.getWacValueReceived());
    targetDto.setPwacQuantityOnhandEndofyear(theDao.getPwacQuantityOnhandEndofyear());
    targetDto.setPwacValueOnhandEndofyear(theDao.getPwacValueOnhandEndofyear());
    // A new list always replaces any properties already on argDto, keeping the model's order.
    List<InventoryCostItemYearEndProperty> listInventoryCostItemYearEndProperty = new ArrayList<InventoryCostItemYearEndProperty>();
    for (IInventoryCostItemYearEndProperty modelInventoryCostItemYearEndProperty : argModel.getProperties()) {
      // A null model property becomes a null entry, because modelToDto returns null for null
      // input.
      listInventoryCostItemYearEndProperty.add(MapperInventoryCostItemYearEndProperty.getInstance().modelToDto(modelInventoryCostItemYearEndProperty));
    }
    targetDto.setProperties(listInventoryCostItemYearEndProperty);
    return targetDto;
  }

}
