package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryLocationAvailabilityProperty;
import dtv.xst.dao.inv.IInventoryLocationAvailabilityProperty;
import dtv.xst.dao.inv.InventoryLocationAvailabilityPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationAvailabilityPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for Inventory Location Availability Property's dto/model to hierarchy model/dto conversion
 */
public class MapperInventoryLocationAvailabilityProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the lazily created shared mapper; it is set once by the first compareAndSet that
   * succeeds.
   */
  private static AtomicReference<MapperInventoryLocationAvailabilityProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * A thread that loses the race returns the instance stored by the winning thread.
   */
  public static MapperInventoryLocationAvailabilityProperty getInstance() {
    MapperInventoryLocationAvailabilityProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryLocationAvailabilityProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the primary (root) ModelId, given the DTO.
   */
  public InventoryLocationAvailabilityPropertyId createModelId(
      InventoryLocationAvailabilityProperty argDto) throws Exception {
    // This five-part key is what the parent availability mapper uses to match existing property
    // models.
    final InventoryLocationAvailabilityPropertyId id = new InventoryLocationAvailabilityPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setLocationId(argDto.getLocationId());
    id.setAvailabilityCode(argDto.getAvailabilityCode());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Sets a Model, given the DTO. The model is procured by the id created from the DTO.
   */
  public IInventoryLocationAvailabilityProperty dtoToModel(
      InventoryLocationAvailabilityProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Sets a model, given the DTO. If the corresponding model already exists, it is set to the value
   * specified by argModel
   */
  public IInventoryLocationAvailabilityProperty dtoToModel(
      InventoryLocationAvailabilityProperty argDto, IInventoryLocationAvailabilityProperty argModel,
      InventoryLocationAvailabilityPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. Otherwise it procures the model when none is given, then copies
   * the key and value fields onto the DAO.
   */
  protected IInventoryLocationAvailabilityProperty dtoToModelImpl(
      InventoryLocationAvailabilityProperty argDto, IInventoryLocationAvailabilityProperty argModel,
      InventoryLocationAvailabilityPropertyId argModelId) throws Exception {

    // Check null DTO
    if (argDto == null) {
      return null;
    }

    // Find the corresponding model root
    InventoryLocationAvailabilityPropertyId modelId =
        (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel =
          procureModel(modelId, IInventoryLocationAvailabilityProperty.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Root data (getters)
    InventoryLocationAvailabilityPropertyDAO theDao =
        (InventoryLocationAvailabilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    // The key fields are copied as well, so the DTO's values win over a differing argModelId.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setLocationId(argDto.getLocationId());
    theDao.setAvailabilityCode(argDto.getAvailabilityCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value fields are copied as they are, including nulls, so fields unset in
    // the DTO clear the model's values.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Maps a model to a new DTO instance.
   */
  public InventoryLocationAvailabilityProperty modelToDto(
      IInventoryLocationAvailabilityProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps a model to a DTO. argDto can be null, in which case a new DTO is created.
   */
  protected InventoryLocationAvailabilityProperty modelToDtoImpl(
      IInventoryLocationAvailabilityProperty argModel,
      InventoryLocationAvailabilityProperty argDto) throws Exception {
    // A null model maps to null.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new InventoryLocationAvailabilityProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    // Root data (getters)
    InventoryLocationAvailabilityPropertyDAO theDao =
        (InventoryLocationAvailabilityPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    // All value fields are copied regardless of type, so the DTO mirrors the DAO exactly.
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setLocationId(theDao.getLocationId());
    argDto.setAvailabilityCode(theDao.getAvailabilityCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
