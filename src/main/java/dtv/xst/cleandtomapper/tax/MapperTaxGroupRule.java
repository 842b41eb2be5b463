package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxAuthority;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxGroupRuleProperty;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.tax.ITaxAuthority;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxGroupRuleProperty;
import dtv.xst.dao.tax.ITaxRateRule;
import dtv.xst.dao.tax.TaxGroupRuleId;
import dtv.xst.dao.tax.TaxGroupRulePropertyId;
import dtv.xst.dao.tax.TaxRateRuleId;
import dtv.xst.dao.tax.impl.TaxGroupRuleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps a TaxGroupRule DTO to and from its model. This covers its optional tax authority, its tax
 * rate rules and its properties. Both child collections are matched by ID so existing models are
 * edited instead of duplicated.
 */
public class MapperTaxGroupRule extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperTaxGroupRule> ATOMICINSTANCE =
      new AtomicReference<>();

  /**
   * Get an instance of the class
   *
   * @return
   */
  public static MapperTaxGroupRule getInstance() {
    // Lock-free lazy singleton. A thread that loses the compareAndSet race returns the instance
    // that won.
    MapperTaxGroupRule mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTaxGroupRule();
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
   * @return A new TaxGroupRuleId generated using the provided DTO values
   * @throws Exception
   */
  public dtv.xst.dao.tax.TaxGroupRuleId createModelId(TaxGroupRule argDto) throws Exception {
    // The key has four parts: organization, tax group, tax location and rule sequence. The same
    // group and location with sequences 1 and 2 are two distinct rules.
    TaxGroupRuleId id = new TaxGroupRuleId();

    // The IDs will match between the DTO and DAO
    id.setOrganizationId(argDto.getOrganizationId());
    id.setTaxGroupId(argDto.getTaxGroupId());
    id.setTaxLocationId(argDto.getTaxLocationId());
    id.setTaxRuleSequence(argDto.getTaxRuleSequence());
    return id;
  }

  /**
   * Converts a DTO to a model object only
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @return A new model instance from the provided DTO object
   * @throws Exception
   */
  public ITaxGroupRule dtoToModel(TaxGroupRule argDto) throws Exception {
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
  public ITaxGroupRule dtoToModel(TaxGroupRule argDto,
      ITaxGroupRule argModel,
      dtv.xst.dao.tax.TaxGroupRuleId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Converts a DTO to a model object or edits an existing model object. This method is always
   * called by the public method above to make sure any overrides of protected methods get called.
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @return The new model or model edited from the provided DTO values
   * @throws Exception
   */
  protected ITaxGroupRule dtoToModelImpl(TaxGroupRule argDto,
      ITaxGroupRule argModel,
      dtv.xst.dao.tax.TaxGroupRuleId argModelId) throws Exception {
    // When provided DTO is null just leave
    if (argDto == null) {
      return null;
    }

    // A supplied ID takes precedence over one built from the DTO.
    dtv.xst.dao.tax.TaxGroupRuleId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Procure a new model instance
      argModel = procureModel(modelId, ITaxGroupRule.class);
    }

    // The base mapping runs first, so the explicit DAO fields below override it for these columns.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // This cast requires a DAO-backed model whose DAO is a TaxGroupRuleDAO.
    TaxGroupRuleDAO theDao = (TaxGroupRuleDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setTaxLocationId(argDto.getTaxLocationId());
    theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
    // The authority ID field is copied here independently of the authority object handled below.
    // Nothing in this method keeps the two in agreement.
    theDao.setTaxAuthorityId(argDto.getTaxAuthorityId());
    theDao.setName(argDto.getName());
    theDao.setDescription(argDto.getDescription());
    theDao.setCompoundSequence(argDto.getCompoundSequence());
    theDao.setCompound(argDto.getCompound());
    theDao.setTaxedAtTransLevel(argDto.getTaxedAtTransLevel());
    theDao.setTaxTypeCode(argDto.getTaxTypeCode());
    theDao.setOrgCode(argDto.getOrgCode());
    theDao.setOrgValue(argDto.getOrgValue());
    theDao.setExternalSystem(argDto.getExternalSystem());
    theDao.setFiscalTaxId(argDto.getFiscalTaxId());

    // A null authority in the DTO leaves the model's current authority untouched rather than
    // clearing it. A non-null one is always mapped as a new model, because no existing model or ID
    // is passed.
    TaxAuthority taxAuthority = argDto.getTaxAuthority();
    if (taxAuthority != null) {
      argModel.setTaxAuthority(MapperTaxAuthority.getInstance().dtoToModel(taxAuthority));
    }

    // Load the mapping of group level models by ID to their DTO value IDs
    Map<TaxRateRuleId, ITaxRateRule> mapOfTaxRateRuleModelsById =
        argModel.getTaxRateRules().stream().collect(
            Collectors.toMap(e -> (TaxRateRuleId) e.getObjectId(), e -> e));

    // Clear only after loading the models because both collections are being worked
    // from while the second one is being modified and you don't want to lose the
    // models when edits are being performed - this leads to 'removal' of the edited
    // models and creation of duplicate models
    argModel.getTaxRateRules().clear();

    // Each DTO rate rule reuses the old model with the same ID, or gets a new one if the ID is not
    // in the map. Old rate rules absent from the DTO are dropped from the collection.
    for (TaxRateRule dtoTaxRateRule : argDto.getTaxRateRules()) {
      MapperTaxRateRule mapperTaxRateRule = MapperTaxRateRule.getInstance();
      TaxRateRuleId relModelId = mapperTaxRateRule.createModelId(dtoTaxRateRule);

      // Find the model to edit
      ITaxRateRule modelTaxRateRule =
          mapperTaxRateRule.dtoToModel(dtoTaxRateRule,
              mapOfTaxRateRuleModelsById.get(relModelId), relModelId);

      // Link the new/edited object
      argModel.addTaxRateRule(modelTaxRateRule);
    }
    // Load the mapping of group level models by ID to their DTO value IDs
    Map<TaxGroupRulePropertyId, ITaxGroupRuleProperty> mapOfTaxGroupRulePropertyModelsById =
        argModel.getProperties().stream().collect(
            Collectors.toMap(e -> (TaxGroupRulePropertyId) e.getObjectId(), e -> e));

    // Clear only after loading the models because both collections are being worked
    // from while the second one is being modified and you don't want to lose the
    // models when edits are being performed - this leads to 'removal' of the edited
    // models and creation of duplicate models
    argModel.getProperties().clear();

    // The properties are rebuilt the same way as the rate rules. This runs after the rate rules,
    // each collection with its own snapshot map, so the two syncs do not interfere.
    for (TaxGroupRuleProperty dtoTaxGroupRuleProperty : argDto.getProperties()) {
      MapperTaxGroupRuleProperty mapperTaxGroupRuleProperty = MapperTaxGroupRuleProperty.getInstance();
      TaxGroupRulePropertyId relModelId = mapperTaxGroupRuleProperty.createModelId(dtoTaxGroupRuleProperty);

      // Find the model to edit
      ITaxGroupRuleProperty modelTaxGroupRuleProperty =
          mapperTaxGroupRuleProperty.dtoToModel(dtoTaxGroupRuleProperty,
              mapOfTaxGroupRulePropertyModelsById.get(relModelId), relModelId);

      // Link the new/edited object
      argModel.addTaxGroupRuleProperty(modelTaxGroupRuleProperty);
    }

    // When a model was passed in, the same instance is returned after editing.
    return argModel;
  }

  /**
   * Converts a model object to a DTO
   *
   * @param argModel The model to be converted to dto
   * @return The new DTO instance from the provided model values
   * @throws Exception
   */
  public TaxGroupRule modelToDto(ITaxGroupRule argModel) throws Exception {
    // Always builds a new TaxGroupRule. A null model gives null.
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
  protected TaxGroupRule modelToDtoImpl(ITaxGroupRule argModel, TaxGroupRule argDto) throws Exception {
    // When provided model is null just leave
    if (argModel == null) {
      return null;
    }

    // Procure a new dto instance if one is not provided
    if (argDto == null) {
      argDto = new TaxGroupRule();
    }

    super.modelToDtoImpl(argModel, argDto);

    // This cast requires a DAO-backed TaxGroupRuleDAO model.
    TaxGroupRuleDAO theDao = (TaxGroupRuleDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setTaxLocationId(theDao.getTaxLocationId());
    argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
    argDto.setTaxAuthorityId(theDao.getTaxAuthorityId());
    argDto.setName(theDao.getName());
    argDto.setDescription(theDao.getDescription());
    argDto.setCompoundSequence(theDao.getCompoundSequence());
    argDto.setCompound(theDao.getCompound());
    argDto.setTaxedAtTransLevel(theDao.getTaxedAtTransLevel());
    argDto.setTaxTypeCode(theDao.getTaxTypeCode());
    argDto.setOrgCode(theDao.getOrgCode());
    argDto.setOrgValue(theDao.getOrgValue());
    argDto.setExternalSystem(theDao.getExternalSystem());
    argDto.setFiscalTaxId(theDao.getFiscalTaxId());

    // With no authority on the model, the DTO's authority is left as it was. This matters only
    // when an existing DTO is being edited.
    ITaxAuthority taxAuthority = argModel.getTaxAuthority();
    if (taxAuthority != null) {
      argDto.setTaxAuthority(MapperTaxAuthority.getInstance().modelToDto(taxAuthority));
    }

    // New lists replace the DTO's rate rules and properties, so the DTO ends up mirroring exactly
    // what the model holds.
    List<TaxRateRule> listTaxRateRule = new ArrayList<>();
    for (ITaxRateRule modelTaxRateRule : argModel.getTaxRateRules()) {
      listTaxRateRule.add(MapperTaxRateRule.getInstance().modelToDto(modelTaxRateRule));
    }
    argDto.setTaxRateRules(listTaxRateRule);

    List<TaxGroupRuleProperty> listTaxGroupRuleProperty = new ArrayList<>();
    for (ITaxGroupRuleProperty modelTaxGroupRuleProperty : argModel.getProperties()) {
      listTaxGroupRuleProperty.add(MapperTaxGroupRuleProperty.getInstance().modelToDto(modelTaxGroupRuleProperty));
    }
    argDto.setProperties(listTaxGroupRuleProperty);

    return argDto;
  }

}
