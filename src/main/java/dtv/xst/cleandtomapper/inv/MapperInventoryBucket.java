package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryBucket;
import dtv.xst.cleandto.inv.InventoryBucketProperty;
import dtv.xst.dao.inv.IInventoryBucket;
import dtv.xst.dao.inv.IInventoryBucketProperty;
import dtv.xst.dao.inv.InventoryBucketId;
import dtv.xst.dao.inv.InventoryBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryBucketDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *  Mapper for implementing Clean DTO to Model calls
 *  for data tier persistable object [IInventoryBucket].
 */
@SuppressWarnings("all")
public class MapperInventoryBucket extends AbstractCleanDTOMapper {

  /**
   * Singleton instance of mapper.
   */
  private static AtomicReference<MapperInventoryBucket> ATOMICINSTANCE = new AtomicReference<MapperInventoryBucket>();

  /**
   * Access the global mapper instance, MapperInventoryBucket , for use by clients.
   *
   * @return mapper singleton instance
   */
  public static MapperInventoryBucket getInstance() {
    // Lazily creates the shared mapper without locking; if threads race, only the first instance
    // stored by compareAndSet is ever handed out.
    MapperInventoryBucket mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryBucket();
      // Losing the race means another instance is already stored, so the local one is dropped.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create model id [InventoryBucketId] based on values of DTO[InventoryBucket].
   *
   * @param argDto source DTO[InventoryBucket]
   * @return corresponding model id
   */
  public InventoryBucketId createModelId(InventoryBucket argDto) throws Exception {
    // The key combines organization, retail location and bucket. A null argDto throws
    // NullPointerException here.
    InventoryBucketId id = new InventoryBucketId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBucketId(argDto.getBucketId());
    return id;
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucket to IInventoryBucket .
   *
   * @param argDto DTO entity
   * @return a fully hydrated model entity
   */
  public IInventoryBucket dtoToModel(InventoryBucket argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucket to IInventoryBucket .
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  public IInventoryBucket dtoToModel(InventoryBucket argDto, IInventoryBucket argModel, InventoryBucketId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucket to IInventoryBucket .
   * <p>
   * Note that implementation is split out from main public "dtoToModel" method to support override by subclasses.
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  protected IInventoryBucket dtoToModelImpl(InventoryBucket argDto, IInventoryBucket argModel, InventoryBucketId argModelId) throws Exception {
    // A null DTO gives a null model, and nothing is procured.
    if (argDto == null) {
      return null;
    }
    //Initialize model id from existing model Id or generate new if null
    InventoryBucketId modelId = argModelId != null ?
      argModelId : createModelId(argDto);
    //Initialize model from existing model or generate new if null
    IInventoryBucket targetModel = (argModel == null ?
      (IInventoryBucket) procureModel(modelId, IInventoryBucket.class) : argModel);
    // Runs before the DAO setters, so those setters win over any field of the same name that the
    // base call writes.
    super.dtoToModelImpl(argDto, targetModel, modelId);
    // The cast requires the model to be an IDataModelImpl backed by an InventoryBucketDAO.
    InventoryBucketDAO theDao = (InventoryBucketDAO) ((IDataModelImpl) targetModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBucketId(argDto.getBucketId());
    theDao.setName(argDto.getName());
    theDao.setFunctionCode(argDto.getFunctionCode());
    theDao.setAdjustmentAction(argDto.getAdjustmentAction());
    theDao.setDefaultLocationId(argDto.getDefaultLocationId());
    theDao.setSystemBucket(argDto.getSystemBucket());
      // Existing child properties are indexed by id before the list is cleared, so a DTO child
      // with a matching id updates the existing model instead of procuring a new one.
      // Collectors.toMap throws IllegalStateException if two existing children share an id.
      Map<InventoryBucketPropertyId, IInventoryBucketProperty> mapOfInventoryBucketPropertyModelsById = targetModel.getProperties().stream().collect(Collectors.toMap(e -> (InventoryBucketPropertyId) e.getObjectId(), e -> e));
    // After clearing, the model holds only the children present in the DTO. Existing children
    // whose ids are absent from the DTO are dropped, and an empty DTO list leaves no children at
    // all.
    targetModel.getProperties().clear();
    for (InventoryBucketProperty dtoInventoryBucketProperty : argDto.getProperties()) {
      MapperInventoryBucketProperty mapperInventoryBucketProperty = MapperInventoryBucketProperty.getInstance();
      // The child id is built from the child DTO's own fields, not from this bucket's key, so it
      // matches an existing child only when all four key fields agree.
      InventoryBucketPropertyId relModelId = mapperInventoryBucketProperty.createModelId(dtoInventoryBucketProperty);
      // A null from the map makes the child mapper procure a new model for relModelId.
      IInventoryBucketProperty modelInventoryBucketProperty = mapperInventoryBucketProperty.dtoToModel(dtoInventoryBucketProperty, mapOfInventoryBucketPropertyModelsById.get(relModelId), relModelId);
      targetModel.addInventoryBucketProperty(modelInventoryBucketProperty);
    }
    return targetModel;
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryBucket to InventoryBucket .
   *
   * @param argModel model entity
   * @return a fully hydrated DTO entity
   */
  public InventoryBucket modelToDto(IInventoryBucket argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryBucket to InventoryBucket .
   * <p>
   * Note that implementation is split out from main public "modelToDto" method to support override by subclasses.
   *
   * @param argModel model entity
   * @param argDto existing DTO entity to use
   * @return a fully hydrated DTO entity
   */
  protected InventoryBucket modelToDtoImpl(IInventoryBucket argModel, InventoryBucket argDto) throws Exception {
    if (argModel == null) {
      return null;
    }
    //Initialize from existing DTO or generate new if null
    InventoryBucket targetDto = (argDto == null ?
      (InventoryBucket) new InventoryBucket() : argDto);
    super.modelToDtoImpl(argModel, targetDto);
    InventoryBucketDAO theDao = (InventoryBucketDAO) ((IDataModelImpl) argModel).getDAO();
    targetDto.setOrganizationId(theDao.getOrganizationId());
    targetDto.setRetailLocationId(theDao.getRetailLocationId());
    targetDto.setBucketId(theDao.getBucketId());
    targetDto.setName(theDao.getName());
    targetDto.setFunctionCode(theDao.getFunctionCode());
    targetDto.setAdjustmentAction(theDao.getAdjustmentAction());
    targetDto.setDefaultLocationId(theDao.getDefaultLocationId());
    targetDto.setSystemBucket(theDao.getSystemBucket());
    // The DTO always receives a fresh list, replacing any properties already on argDto, in the
    // order the model returns them.
    List<InventoryBucketProperty> listInventoryBucketProperty = new ArrayList<InventoryBucketProperty>();
    for (IInventoryBucketProperty modelInventoryBucketProperty : argModel.getProperties()) {
      // A null element in the model's properties becomes a null entry in the list, because
      // modelToDto returns null for null input.
      listInventoryBucketProperty.add(MapperInventoryBucketProperty.getInstance().modelToDto(modelInventoryBucketProperty));
    }
    targetDto.setProperties(listInventoryBucketProperty);
    return targetDto;
  }

}
