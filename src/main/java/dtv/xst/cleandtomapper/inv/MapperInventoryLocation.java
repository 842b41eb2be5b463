package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventoryLocation;
import dtv.xst.cleandto.inv.InventoryLocationAvailability;
import dtv.xst.cleandto.inv.InventoryLocationBucket;
import dtv.xst.cleandto.inv.InventoryLocationProperty;
import dtv.xst.dao.inv.IInventoryLocation;
import dtv.xst.dao.inv.IInventoryLocationAvailability;
import dtv.xst.dao.inv.IInventoryLocationBucket;
import dtv.xst.dao.inv.IInventoryLocationProperty;
import dtv.xst.dao.inv.InventoryLocationAvailabilityId;
import dtv.xst.dao.inv.InventoryLocationBucketId;
import dtv.xst.dao.inv.InventoryLocationId;
import dtv.xst.dao.inv.InventoryLocationPropertyId;
import dtv.xst.dao.inv.impl.InventoryLocationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for Inventory Location's dto/model to hierarchy model/dto conversion
 */
public class MapperInventoryLocation extends AbstractCleanDTOMapper {

  /**
   * Holds the lazily created shared mapper; it starts empty and is set at most once, by the first
   * compareAndSet that succeeds.
   */
  private static AtomicReference<MapperInventoryLocation> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Two threads may each build a mapper here, but only the one whose compareAndSet succeeds is
   * kept, and the loser returns the stored instance so every caller sees the same mapper.
   */
  public static MapperInventoryLocation getInstance() {
    MapperInventoryLocation mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperInventoryLocation();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the primary (root) ModelId, given the DTO.
   */
  public InventoryLocationId createModelId(InventoryLocation argDto) throws Exception {
    // The root key is organization, retail location and location id; child ids extend this same
    // key with further fields.
    final InventoryLocationId id = new InventoryLocationId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setLocationId(argDto.getLocationId());
    return id;
  }

  /**
   * Sets a Model, given the DTO. The model is procured by the id created from the DTO.
   */
  public IInventoryLocation dtoToModel(InventoryLocation argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Sets a model, given the DTO. If the corresponding model already exists, it is set to the value
   * specified by argModel
   */
  public IInventoryLocation dtoToModel(InventoryLocation argDto, IInventoryLocation argModel,
      InventoryLocationId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null DTO. If no model is supplied, one is procured by the given id, or by
   * an id built from the DTO when the id is null, and then overwritten field by field from the
   * DTO.
   */
  protected IInventoryLocation dtoToModelImpl(InventoryLocation argDto,
      IInventoryLocation argModel, InventoryLocationId argModelId) throws Exception {

    // Check null DTO
    if (argDto == null) {
      return null;
    }

    // Find the corresponding model root
    InventoryLocationId modelId =
        (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IInventoryLocation.class);
    }

    // The base mapping runs before the DAO fields are set, so for the fields written below, the
    // values from this class are the ones that stay.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Root data (getters)
    InventoryLocationDAO theDao = (InventoryLocationDAO) ((IDataModelImpl) argModel).getDAO();
    // The key fields are written again from the DTO, so a passed-in argModelId that differs from
    // the DTO's own key still ends with the DTO's key on the DAO.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setLocationId(argDto.getLocationId());
    theDao.setName(argDto.getName());
    theDao.setActive(argDto.getActive());
    theDao.setSystemLocation(argDto.getSystemLocation());

    // Collection InventoryLocationBuckets
    // 1) Capture existing child models by id
    Map<InventoryLocationBucketId,IInventoryLocationBucket> mapOfInventoryLocationBucketModelsById =
        argModel.getInventoryLocationBuckets().stream().collect(Collectors
            .toMap((e -> (InventoryLocationBucketId) e.getObjectId()), e -> e));
    // 2) Clear existing child models from the collection to add back in
    argModel.getInventoryLocationBuckets().clear();
    // 3) For each dto, find the corresponding existing model or create new child
    // model and map the dto to the model
    for (InventoryLocationBucket dtoInventoryLocationBucket : argDto.getInventoryLocationBuckets()) {
      // Get model for collection relationship
      MapperInventoryLocationBucket mapperInventoryLocationBucket = MapperInventoryLocationBucket.getInstance();
      // The child id is built from the child DTO and is used both to find an existing child model
      // and to procure a new one.
      InventoryLocationBucketId relModelId =
          mapperInventoryLocationBucket.createModelId(dtoInventoryLocationBucket);
      // If there is no existing model with this id, the map lookup returns null and the child
      // mapper procures one. Children whose ids are absent from the DTO list are not added back,
      // so the collection ends up holding only the DTO's children. Collectors.toMap throws if two
      // existing children share an id.
      IInventoryLocationBucket modelInventoryLocationBucket = mapperInventoryLocationBucket
          .dtoToModel(dtoInventoryLocationBucket,
              mapOfInventoryLocationBucketModelsById
                  .get(relModelId),
              relModelId);
      // Children are re-added in DTO order; duplicate ids in the DTO list reuse the same existing
      // model.
      argModel.addInventoryLocationBucket(modelInventoryLocationBucket);
    }

    // Collection InventoryLocationAvailabilities
    // 1) Capture existing child models by id
    Map<InventoryLocationAvailabilityId,IInventoryLocationAvailability> mapOfInventoryLocationAvailabilityModelsById =
        argModel.getAvailabilityCodes().stream().collect(Collectors
            .toMap((e -> (InventoryLocationAvailabilityId) e.getObjectId()), e -> e));
    // 2) Clear existing child models from the collection to add back in
    argModel.getAvailabilityCodes().clear();
    // 3) For each dto, find the corresponding existing model or create new child
    // model and map the dto to the model
    for (InventoryLocationAvailability dtoInventoryLocationAvailability : argDto.getAvailabilityCodes()) {
      // Get model for collection relationship
      MapperInventoryLocationAvailability mapperInventoryLocationAvailability = MapperInventoryLocationAvailability.getInstance();
      // The key is the location key plus the availability code.
      InventoryLocationAvailabilityId relModelId =
          mapperInventoryLocationAvailability.createModelId(dtoInventoryLocationAvailability);
      // This applies the same match, clear and re-add rule as the bucket collection: an empty DTO
      // list leaves the model with no availability codes.
      IInventoryLocationAvailability modelInventoryLocationAvailability = mapperInventoryLocationAvailability
          .dtoToModel(dtoInventoryLocationAvailability,
              mapOfInventoryLocationAvailabilityModelsById
                  .get(relModelId),
              relModelId);
      argModel.addInventoryLocationAvailability(modelInventoryLocationAvailability);
    }

    // Collection InventoryLocationProperties
    // 1) Capture existing child models by id
    Map<InventoryLocationPropertyId,IInventoryLocationProperty> mapOfInventoryLocationPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors
            .toMap((e -> (InventoryLocationPropertyId) e.getObjectId()), e -> e));
    // 2) Clear existing child models from the collection to add back in
    argModel.getProperties().clear();
    // 3) For each dto, find the corresponding existing model or create new child
    // model and map the dto to the model
    for (InventoryLocationProperty dtoInventoryLocationProperty : argDto.getProperties()) {
      // Get model for collection relationship
      MapperInventoryLocationProperty mapperInventoryLocationProperty = MapperInventoryLocationProperty.getInstance();
      // Properties are matched by their id in the same way as buckets and availabilities, so each
      // property's existing model is updated in place.
      InventoryLocationPropertyId relModelId =
          mapperInventoryLocationProperty.createModelId(dtoInventoryLocationProperty);
      IInventoryLocationProperty modelInventoryLocationProperty = mapperInventoryLocationProperty
          .dtoToModel(dtoInventoryLocationProperty,
              mapOfInventoryLocationPropertyModelsById
                  .get(relModelId),
              relModelId);
      argModel.addInventoryLocationProperty(modelInventoryLocationProperty);
    }

    return argModel;
  }

  /**
   * Maps a model to a new DTO instance.
   */
  public InventoryLocation modelToDto(IInventoryLocation argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps a model to a DTO. argDto can be null, in which case a new DTO is created.
   */
  protected InventoryLocation modelToDtoImpl(IInventoryLocation argModel,
      InventoryLocation argDto) throws Exception {
    // A null model maps to null rather than to an empty DTO.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new InventoryLocation();
    }

    // The base mapping runs first, so for the fields written below, the values from the DAO are
    // the ones that stay.
    super.modelToDtoImpl(argModel, argDto);

    // Root data (getters)
    InventoryLocationDAO theDao = (InventoryLocationDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setLocationId(theDao.getLocationId());
    argDto.setName(theDao.getName());
    argDto.setActive(theDao.getActive());
    argDto.setSystemLocation(theDao.getSystemLocation());


    // InventoryLocationBucket
    List<InventoryLocationBucket> listInventoryLocationBucket =
        new ArrayList<>();
    // The DTO lists are rebuilt from scratch and keep the model's iteration order; an empty
    // collection yields an empty list, not null.
    for (IInventoryLocationBucket modelInventoryLocationBucket : argModel
        .getInventoryLocationBuckets()) {
      listInventoryLocationBucket.add(
          MapperInventoryLocationBucket.getInstance()
              .modelToDto(modelInventoryLocationBucket));
    }
    argDto.setInventoryLocationBuckets(listInventoryLocationBucket);

    // InventoryLocationAvailability
    List<InventoryLocationAvailability> listInventoryLocationAvailability =
        new ArrayList<>();
    for (IInventoryLocationAvailability modelInventoryLocationAvailability : argModel
        .getAvailabilityCodes()) {
      listInventoryLocationAvailability.add(
          MapperInventoryLocationAvailability.getInstance()
              .modelToDto(modelInventoryLocationAvailability));
    }
    argDto.setAvailabilityCodes(listInventoryLocationAvailability);

    // InventoryLocationProperty
    List<InventoryLocationProperty> listInventoryLocationProperty =
        new ArrayList<>();
    for (IInventoryLocationProperty modelInventoryLocationProperty : argModel.getProperties()) {
      listInventoryLocationProperty.add(
          MapperInventoryLocationProperty.getInstance()
              .modelToDto(modelInventoryLocationProperty));
    }
    argDto.setProperties(listInventoryLocationProperty);


    return argDto;
  }

}
