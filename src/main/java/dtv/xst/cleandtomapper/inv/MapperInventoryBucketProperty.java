package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryBucketProperty;
import dtv.xst.dao.inv.IInventoryBucketProperty;
import dtv.xst.dao.inv.InventoryBucketPropertyId;
import dtv.xst.dao.inv.impl.InventoryBucketPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *  Mapper for implementing Clean DTO to Model calls
 *  for data tier persistable object [IInventoryBucketProperty].
 */
@SuppressWarnings("all")
public class MapperInventoryBucketProperty extends AbstractCleanDTOMapper {

  /**
   * Singleton instance of mapper.
   */
  private static AtomicReference<MapperInventoryBucketProperty> ATOMICINSTANCE = new AtomicReference<MapperInventoryBucketProperty>();

  /**
   * Access the global mapper instance, MapperInventoryBucketProperty , for use by clients.
   *
   * @return mapper singleton instance
   */
  public static MapperInventoryBucketProperty getInstance() {
    // Lazily creates the shared mapper without locking; when threads race, compareAndSet lets only
    // the first stored instance be used.
    MapperInventoryBucketProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryBucketProperty();
      // Another thread won the race, so its instance is returned and the local one is discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Create model id [InventoryBucketPropertyId] based on values of DTO[InventoryBucketProperty].
   *
   * @param argDto source DTO[InventoryBucketProperty]
   * @return corresponding model id
   */
  public InventoryBucketPropertyId createModelId(InventoryBucketProperty argDto) throws Exception {
    // The four key fields include the parent bucket's key plus the property code. This id is also
    // used by the bucket mapper to match existing children. A null argDto throws
    // NullPointerException.
    InventoryBucketPropertyId id = new InventoryBucketPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBucketId(argDto.getBucketId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucketProperty to IInventoryBucketProperty .
   *
   * @param argDto DTO entity
   * @return a fully hydrated model entity
   */
  public IInventoryBucketProperty dtoToModel(InventoryBucketProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucketProperty to IInventoryBucketProperty .
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  public IInventoryBucketProperty dtoToModel(InventoryBucketProperty argDto, IInventoryBucketProperty argModel, InventoryBucketPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Transfer the data from an DTO entity into an model entity, InventoryBucketProperty to IInventoryBucketProperty .
   * <p>
   * Note that implementation is split out from main public "dtoToModel" method to support override by subclasses.
   *
   * @param argDto DTO entity
   * @param argModel existing model entity to use
   * @param argModelId model id for entity
   * @return a fully hydrated model entity
   */
  protected IInventoryBucketProperty dtoToModelImpl(InventoryBucketProperty argDto, IInventoryBucketProperty argModel, InventoryBucketPropertyId argModelId) throws Exception {
    // A null DTO gives a null model. Note that the bucket mapper passes in each child DTO from its
    // list.
    if (argDto == null) {
      return null;
    }
    //Initialize model id from existing model Id or generate new if null
    InventoryBucketPropertyId modelId = argModelId != null ?
      argModelId : createModelId(argDto);
    //Initialize model from existing model or generate new if null
    IInventoryBucketProperty targetModel = (argModel == null ?
      (IInventoryBucketProperty) procureModel(modelId, IInventoryBucketProperty.class) : argModel);
    // Runs first, so the DAO setters below take precedence over any field of the same name that
    // the base call writes.
    super.dtoToModelImpl(argDto, targetModel, modelId);
    // The cast requires the model to be an IDataModelImpl backed by an InventoryBucketPropertyDAO.
    InventoryBucketPropertyDAO theDao = (InventoryBucketPropertyDAO) ((IDataModelImpl) targetModel).getDAO();
    // Key fields always come from the DTO, even when the model was reused from an existing parent
    // child whose id was matched.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setBucketId(argDto.getBucketId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return targetModel;
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryBucketProperty to InventoryBucketProperty .
   *
   * @param argModel model entity
   * @return a fully hydrated DTO entity
   */
  public InventoryBucketProperty modelToDto(IInventoryBucketProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Transfer the data from an model entity into an DTO entity, IInventoryBucketProperty to InventoryBucketProperty .
   * <p>
   * Note that implementation is split out from main public "modelToDto" method to support override by subclasses.
   *
   * @param argModel model entity
   * @param argDto existing DTO entity to use
   * @return a fully hydrated DTO entity
   */
  protected InventoryBucketProperty modelToDtoImpl(IInventoryBucketProperty argModel, InventoryBucketProperty argDto) throws Exception {
    // A null model maps to null. Because of this, a null child in a bucket's property list becomes
    // a null entry in that bucket's DTO list.
    if (argModel == null) {
      return null;
    }
    //Initialize from existing DTO or generate new if null
    InventoryBucketProperty targetDto = (argDto == null ?
      (InventoryBucketProperty) new InventoryBucketProperty() : argDto);
    // Base fields are copied before the DAO fields, which overwrite any field of the same name.
    super.modelToDtoImpl(argModel, targetDto);
    InventoryBucketPropertyDAO theDao = (InventoryBucketPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    targetDto.setOrganizationId(theDao.getOrganizationId());
    targetDto.setRetailLocationId(theDao.getRetailLocationId());
    targetDto.setBucketId(theDao.getBucketId());
    targetDto.setPropertyCode(theDao.getPropertyCode());
    targetDto.setType(theDao.getType());
    targetDto.setStringValue(theDao.getStringValue());
    targetDto.setDateValue(theDao.getDateValue());
    targetDto.setDecimalValue(theDao.getDecimalValue());
    return targetDto;
  }

}
