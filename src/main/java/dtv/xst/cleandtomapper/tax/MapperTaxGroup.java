package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxGroup;
import dtv.xst.cleandto.tax.TaxGroupProperty;
import dtv.xst.dao.tax.ITaxGroup;
import dtv.xst.dao.tax.ITaxGroupProperty;
import dtv.xst.dao.tax.TaxGroupId;
import dtv.xst.dao.tax.TaxGroupPropertyId;
import dtv.xst.dao.tax.impl.TaxGroupDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a TaxGroup DTO to and from its model, including the group's property children, which are
 * matched by ID so existing child models are edited in place rather than duplicated.
 */
public class MapperTaxGroup extends AbstractCleanDTOMapper {

  /**
   * Holds the shared mapper; it starts empty and is filled once by getInstance.
   */
  private static AtomicReference<MapperTaxGroup> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Get an instance of the class
   *
   * @return
   */
  public static MapperTaxGroup getInstance() {
    // Lock-free lazy singleton. Two threads may each build a mapper, but only the first
    // compareAndSet wins. The loser discards its own instance and returns the winner, so every
    // caller gets the same object.
    MapperTaxGroup mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTaxGroup();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the model ID from the DTO instance
   *
   * @param argDto The DTO object containing values used to create a new ID
   * @return A new TaxGroupId generated using the provided DTO values
   * @throws Exception
   */
  public dtv.xst.dao.tax.TaxGroupId createModelId(TaxGroup argDto) throws Exception {
    // The key is the organization ID plus the tax group ID. Two DTOs with the same pair map to the
    // same model ID.
    TaxGroupId id = new TaxGroupId();

    // The IDs will match between the DTO and DAO
    id.setOrganizationId(argDto.getOrganizationId());
    id.setTaxGroupId(argDto.getTaxGroupId());
    return id;
  }

  /**
   * Converts a DTO to a model object only
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @return A new model instance from the provided DTO object
   * @throws Exception
   */
  public ITaxGroup dtoToModel(TaxGroup argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Converts a DTO to a model object or edits an existing model object
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @param argModel The Model instance to edit
   * @param argModelId The ID of the model that will be procured when null
   * @return The new model or model edited from the provided DTO values
   * @throws Exception
   */
  public ITaxGroup dtoToModel(TaxGroup argDto,
      ITaxGroup argModel,
      dtv.xst.dao.tax.TaxGroupId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Converts a DTO to a model object or edits an existing model object. This method is always
   * called by the public method above to make sure any overrides of protected methods get
   * called.
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @return The new model or model edited from the provided DTO values
   * @throws Exception
   */
  protected ITaxGroup dtoToModelImpl(TaxGroup argDto,
      ITaxGroup argModel,
      dtv.xst.dao.tax.TaxGroupId argModelId) throws Exception {
    // When provided DTO is null just leave
    if (argDto == null) {
      return null;
    }

    // A caller-supplied ID takes precedence over one built from the DTO. The parent loop passes
    // the ID it already built, so it is not built twice.
    dtv.xst.dao.tax.TaxGroupId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Procure a new model instance
      argModel = procureModel(modelId, ITaxGroup.class);
    }

    // The base mapping runs first, so the DAO fields set below take the final values for these
    // columns.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // This cast assumes the model is backed by an IDataModelImpl whose DAO is a TaxGroupDAO. Any
    // other model type fails here with a ClassCastException.
    TaxGroupDAO theDao = (TaxGroupDAO) ((IDataModelImpl) argModel).getDAO();

    // Key fields are copied from the DTO even when an existing model was passed in. A DTO whose
    // IDs differ from that model will rewrite the model's key.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setName(argDto.getName());
    theDao.setDescription(argDto.getDescription());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setExternalSystem(argDto.getExternalSystem());

    // Load the mapping of group level models by ID to their DTO value IDs
    Map<TaxGroupPropertyId, ITaxGroupProperty> mapOfTaxGroupPropertyModelsById =
        argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (TaxGroupPropertyId) e.getObjectId(), e -> e));

    // Clear only after loading the models because both collections are being worked
    // from while the second one is being modified and you don't want to lose the
    // models when edits are being performed - this leads to 'removal' of the edited
    // models and creation of duplicate models
    argModel.getProperties().clear();

    // Each DTO property either reuses the old model with the same ID or, when the map has no
    // entry, gets a newly procured one. Old properties whose IDs are absent from the DTO are not
    // re-added, so they drop out of the collection.
    for (TaxGroupProperty dtoTaxGroupProperty : argDto.getProperties()) {
      MapperTaxGroupProperty mapperTaxGroupProperty = MapperTaxGroupProperty.getInstance();
      TaxGroupPropertyId relModelId = mapperTaxGroupProperty.createModelId(dtoTaxGroupProperty);

      // Find the model to edit
      ITaxGroupProperty modelTaxGroupProperty =
          mapperTaxGroupProperty.dtoToModel(dtoTaxGroupProperty,
              mapOfTaxGroupPropertyModelsById.get(relModelId), relModelId);

      // Link the new/edited object
      argModel.addTaxGroupProperty(modelTaxGroupProperty);
    }

    // The returned instance is the one passed in when editing, so callers holding that reference
    // see the changes.
    return argModel;
  }

  /**
   * Converts a model object to a DTO
   *
   * @param argModel The model to be converted to dto
   * @return The new DTO instance from the provided model values
   * @throws Exception
   */
  public TaxGroup modelToDto(ITaxGroup argModel) throws Exception {
    // No existing DTO is passed, so a new TaxGroup is always created and returned.
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Converts a model object to a DTO or edits an existing DTO. This method is always called by
   * the public method above to make sure any overrides of protected methods get called.
   *
   * @param argModel The model to be converted to dto
   * @param argDto The dto to be edited
   * @return The new DTO instance from the provided model values
   * @throws Exception
   */
  protected TaxGroup modelToDtoImpl(ITaxGroup argModel, TaxGroup argDto) throws Exception {
    // When provided model is null just leave
    if (argModel == null) {
      return null;
    }

    // Procure a new dto instance if one is not provided
    if (argDto == null) {
      argDto = new TaxGroup();
    }

    super.modelToDtoImpl(argModel, argDto);

    // This cast assumes the model is DAO-backed by a TaxGroupDAO, as in the DTO-to-model
    // direction.
    TaxGroupDAO theDao = (TaxGroupDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setName(theDao.getName());
    argDto.setDescription(theDao.getDescription());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setExternalSystem(theDao.getExternalSystem());

    // A new list replaces the DTO's properties instead of merging into them. An edited DTO
    // therefore ends up with exactly the model's properties, in iteration order.
    List<TaxGroupProperty> listTaxGroupProperty = new ArrayList<>();
    for (ITaxGroupProperty modelTaxGroupProperty : argModel.getProperties()) {
      listTaxGroupProperty.add(MapperTaxGroupProperty.getInstance().modelToDto(modelTaxGroupProperty));
    }
    argDto.setProperties(listTaxGroupProperty);

    return argDto;
  }

}
