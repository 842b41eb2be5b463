package dtv.xst.cleandtomapper.tax;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tax.TaxGroupRuleProperty;
import dtv.xst.dao.tax.ITaxGroupRuleProperty;
import dtv.xst.dao.tax.TaxGroupRulePropertyId;
import dtv.xst.dao.tax.impl.TaxGroupRulePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps a single tax group rule property between its DTO and model. This class has no child
 * collections.
 */
public class MapperTaxGroupRuleProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperTaxGroupRuleProperty> ATOMICINSTANCE =
      new AtomicReference<>();

  /**
   * Get an instance of the class
   *
   * @return
   */
  public static MapperTaxGroupRuleProperty getInstance() {
    // Lock-free lazy singleton. A thread that loses the compareAndSet race returns the instance
    // that won.
    MapperTaxGroupRuleProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperTaxGroupRuleProperty();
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
   * @return A new TaxGroupRulePropertyId generated using the provided DTO values
   * @throws Exception
   */
  public dtv.xst.dao.tax.TaxGroupRulePropertyId createModelId(TaxGroupRuleProperty argDto) throws Exception {
    // The key has five parts: the four rule key fields plus the property code. The rule mapper
    // matches existing property models by this ID.
    TaxGroupRulePropertyId id = new TaxGroupRulePropertyId();

    // The IDs will match between the DTO and DAO
    id.setOrganizationId(argDto.getOrganizationId());
    id.setTaxGroupId(argDto.getTaxGroupId());
    id.setTaxLocationId(argDto.getTaxLocationId());
    id.setTaxRuleSequence(argDto.getTaxRuleSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Converts a DTO to a model object only
   *
   * @param argDto The DTO containing updated data for creating a new model instance
   * @return A new model instance from the provided DTO object
   * @throws Exception
   */
  public ITaxGroupRuleProperty dtoToModel(TaxGroupRuleProperty argDto) throws Exception {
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
  public ITaxGroupRuleProperty dtoToModel(TaxGroupRuleProperty argDto,
      ITaxGroupRuleProperty argModel,
      dtv.xst.dao.tax.TaxGroupRulePropertyId argModelId) throws Exception {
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
  protected ITaxGroupRuleProperty dtoToModelImpl(TaxGroupRuleProperty argDto,
      ITaxGroupRuleProperty argModel,
      dtv.xst.dao.tax.TaxGroupRulePropertyId argModelId) throws Exception {
    // When provided DTO is null just leave
    if (argDto == null) {
      return null;
    }

    // An ID passed in by the rule mapper is used as is. Otherwise the ID is built from the DTO.
    dtv.xst.dao.tax.TaxGroupRulePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      // Procure a new model instance
      argModel = procureModel(modelId, ITaxGroupRuleProperty.class);
    }

    // The base mapping runs before the DAO fields are set, so the values below are the final ones.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // This cast requires a DAO-backed TaxGroupRulePropertyDAO model.
    TaxGroupRulePropertyDAO theDao = (TaxGroupRulePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setTaxGroupId(argDto.getTaxGroupId());
    theDao.setTaxLocationId(argDto.getTaxLocationId());
    theDao.setTaxRuleSequence(argDto.getTaxRuleSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value fields are copied as given, nulls included. No field is checked
    // against the type.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Converts a model object to a DTO
   *
   * @param argModel The model to be converted to dto
   * @return The new DTO instance from the provided model values
   * @throws Exception
   */
  public TaxGroupRuleProperty modelToDto(ITaxGroupRuleProperty argModel) throws Exception {
    // Always builds a new TaxGroupRuleProperty. A null model gives null.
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
  protected TaxGroupRuleProperty modelToDtoImpl(ITaxGroupRuleProperty argModel, TaxGroupRuleProperty argDto) throws Exception {
    // When provided model is null just leave
    if (argModel == null) {
      return null;
    }

    // Procure a new dto instance if one is not provided
    if (argDto == null) {
      argDto = new TaxGroupRuleProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

    // This cast requires the same DAO-backed model as the DTO-to-model direction.
    TaxGroupRulePropertyDAO theDao = (TaxGroupRulePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setTaxGroupId(theDao.getTaxGroupId());
    argDto.setTaxLocationId(theDao.getTaxLocationId());
    argDto.setTaxRuleSequence(theDao.getTaxRuleSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
