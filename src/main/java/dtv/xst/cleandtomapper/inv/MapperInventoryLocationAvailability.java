package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryLocationAvailability;
import dtv.xst.cleandto.inv.InventoryLocationAvailabilityProperty;
import dtv.xst.cleandto.sec.Privilege;
import dtv.xst.cleandtomapper.sec.MapperPrivilege;
import dtv.xst.dao.inv.IInventoryLocationAvailability;
import dtv.xst.dao.inv.IInventoryLocationAvailabilityProperty;
import dtv.xst.dao.inv.InventoryLocationAvailabilityId;
import dtv.xst.dao.inv.InventoryLocationAvailabilityPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationAvailabilityDAO;
import dtv.xst.dao.sec.IPrivilege;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for Inventory Location Availability's dto/model to hierarchy model/dto conversion
 */
public class MapperInventoryLocationAvailability extends AbstractCleanDTOMapper {

  /**
   * Holds the lazily created shared mapper; it is set at most once, the same way as in the other
   * mappers.
   */
  private static AtomicReference<MapperInventoryLocationAvailability> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Losing the compareAndSet race discards the new mapper in favour of the stored one.
   */
  public static MapperInventoryLocationAvailability getInstance() {
    MapperInventoryLocationAvailability mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryLocationAvailability();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the primary (root) ModelId, given the DTO.
   */
  public InventoryLocationAvailabilityId createModelId(InventoryLocationAvailability argDto)
      throws Exception {
    // The key is the location key plus the availability code; properties under it add a property
    // code on top.
    final InventoryLocationAvailabilityId id = new InventoryLocationAvailabilityId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setLocationId(argDto.getLocationId());
    id.setAvailabilityCode(argDto.getAvailabilityCode());
    return id;
  }

  /**
   * Sets a Model, given the DTO. The model is procured by the id created from the DTO.
   */
  public IInventoryLocationAvailability dtoToModel(InventoryLocationAvailability argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Sets a model, given the DTO. If the corresponding model already exists, it is set to the value
   * specified by argModel
   */
  public IInventoryLocationAvailability dtoToModel(InventoryLocationAvailability argDto,
      IInventoryLocationAvailability argModel, InventoryLocationAvailabilityId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * This method follows the same null handling and procurement rules as the location mapper.
   * Unlike the collections, the privilege is only set when the DTO has one.
   */
  protected IInventoryLocationAvailability dtoToModelImpl(InventoryLocationAvailability argDto,
      IInventoryLocationAvailability argModel, InventoryLocationAvailabilityId argModelId)
      throws Exception {

    // Check null DTO
    if (argDto == null) {
      return null;
    }

    // Find the corresponding model root
    InventoryLocationAvailabilityId modelId =
        (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IInventoryLocationAvailability.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);

    // Root data (getters)
    InventoryLocationAvailabilityDAO theDao =
        (InventoryLocationAvailabilityDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setLocationId(argDto.getLocationId());
    theDao.setAvailabilityCode(argDto.getAvailabilityCode());
    theDao.setPrivilegeType(argDto.getPrivilegeType());

    // Single value InventoryLocationAvailabilityPrivilege
    Privilege privilege = argDto.getPrivilege();
    // A null privilege in the DTO leaves the model's current privilege untouched instead of
    // clearing it.
    if (privilege != null) {
      // The privilege is mapped through the one-argument dtoToModel, so its model is procured by
      // the id built from the privilege DTO rather than reused from argModel.
      argModel.setPrivilege(
          MapperPrivilege.getInstance().dtoToModel(privilege));
    }

    // Collection InventoryLocationAvailabilityProperties
    // 1) Capture existing child models by id
    Map<InventoryLocationAvailabilityPropertyId,IInventoryLocationAvailabilityProperty> mapOfInventoryLocationAvailabilityPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors
            .toMap((e -> (InventoryLocationAvailabilityPropertyId) e.getObjectId()), e -> e));
    // 2) Clear existing child models from the collection to add back in
    argModel.getProperties().clear();
    // 3) For each dto, find the corresponding existing model or create new child
    // model and map the dto to the model
    for (InventoryLocationAvailabilityProperty dtoInventoryLocationAvailabilityProperty : argDto
        .getProperties()) {
      // Get model for collection relationship
      MapperInventoryLocationAvailabilityProperty mapperInventoryLocationAvailabilityProperty = MapperInventoryLocationAvailabilityProperty.getInstance();
      // This child id carries all four parent-key parts plus the property code.
      InventoryLocationAvailabilityPropertyId relModelId =
          mapperInventoryLocationAvailabilityProperty
              .createModelId(dtoInventoryLocationAvailabilityProperty);
      // This matches existing property models by id; unmatched ones are dropped when the
      // collection is cleared.
      IInventoryLocationAvailabilityProperty modelInventoryLocationAvailabilityProperty =
          mapperInventoryLocationAvailabilityProperty.dtoToModel(
              dtoInventoryLocationAvailabilityProperty,
              mapOfInventoryLocationAvailabilityPropertyModelsById
                  .get(relModelId),
              relModelId);
      argModel.addInventoryLocationAvailabilityProperty(modelInventoryLocationAvailabilityProperty);
    }

    return argModel;
  }

  /**
   * Maps a model to a new DTO instance.
   */
  public InventoryLocationAvailability modelToDto(IInventoryLocationAvailability argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps a model to a DTO. argDto can be null, in which case a new DTO is created.
   */
  protected InventoryLocationAvailability modelToDtoImpl(IInventoryLocationAvailability argModel,
      InventoryLocationAvailability argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new InventoryLocationAvailability();
    }

    super.modelToDtoImpl(argModel, argDto);

    // Root data (getters)
    InventoryLocationAvailabilityDAO theDao =
        (InventoryLocationAvailabilityDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setLocationId(theDao.getLocationId());
    argDto.setAvailabilityCode(theDao.getAvailabilityCode());
    argDto.setPrivilegeType(theDao.getPrivilegeType());

    // Single value InventoryLocationAvailabilityPrivilege
    IPrivilege privilege = argModel.getPrivilege();
    // A model with no privilege leaves the DTO's privilege unset, so it stays null on a new DTO.
    if (privilege != null) {
      argDto.setPrivilege(
          MapperPrivilege.getInstance().modelToDto(privilege));
    }

    // InventoryLocationAvailabilityProperty
    List<InventoryLocationAvailabilityProperty> listInventoryLocationAvailabilityProperty =
        new ArrayList<>();
    for (IInventoryLocationAvailabilityProperty modelInventoryLocationAvailabilityProperty : argModel
        .getProperties()) {
      listInventoryLocationAvailabilityProperty.add(
          MapperInventoryLocationAvailabilityProperty
              .getInstance().modelToDto(modelInventoryLocationAvailabilityProperty));
    }
    argDto.setProperties(listInventoryLocationAvailabilityProperty);

    return argDto;
  }

}
