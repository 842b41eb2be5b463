package dtv.xst.cleandtomapper.countrypack.civc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.civc.TaxFreeCountryProperty;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountryProperty;
import dtv.xst.dao.countrypack.civc.TaxFreeCountryPropertyId;
import dtv.xst.dao.countrypack.civc.impl.TaxFreeCountryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Class MapperTaxFreeCountryProperty.
 */
public class MapperTaxFreeCountryProperty extends AbstractCleanDTOMapper
{

  /** The ATOMICINSTANCE. */
  private static AtomicReference<MapperTaxFreeCountryProperty> ATOMICINSTANCE = new AtomicReference<MapperTaxFreeCountryProperty>();

  /**
   * Gets the instance.
   *
   * @return the instance
   */
  public static MapperTaxFreeCountryProperty getInstance()
  {
    // Lazily created singleton held in an AtomicReference.

    // Step 1:  Retrieve this mapper from the atomic
    MapperTaxFreeCountryProperty mapper = ATOMICINSTANCE.get();

    // Step 2:  If the instance value is 'null', create a new instance and
    //          try to update the Atomic Instance.
    if (mapper == null)
    {
      // Several threads may each build an instance here; only one is kept.
      mapper = new MapperTaxFreeCountryProperty();
      // Step 2a:  Try to set the new instance if none is stored yet.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        // Step 2b: Another thread stored an instance first; use that one.
        return ATOMICINSTANCE.get();
      }
    }

    // Step 3:  The instance (newly created one) to be used is returned.
    return mapper;
  }

  /**
   * Creates the model id.
   *
   * @param argDto
   *          the arg dto
   * @return the tax free country property id
   * @throws Exception
   *           the exception
   */
  public TaxFreeCountryPropertyId createModelId(TaxFreeCountryProperty argDto) throws Exception
  {
    // The key is the parent country key plus the property code, so a property is unique per
    // country and code.
    TaxFreeCountryPropertyId id = new TaxFreeCountryPropertyId();

    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setIso3NumCode(argDto.getIso3NumCode());
    id.setPropertyCode(argDto.getPropertyCode());

    return id;
  }

  /**
   * Dto to model.
   *
   * @param argDto
   *          the arg dto
   * @return the i tax free country property
   * @throws Exception
   *           the exception
   */
  public ITaxFreeCountryProperty dtoToModel(TaxFreeCountryProperty argDto) throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Dto to model.
   *
   * @param argDto
   *          the arg dto
   * @param argModel
   *          the arg model
   * @param argModelId
   *          the arg model id
   * @return the i tax free country property
   * @throws Exception
   *           the exception
   */
  public ITaxFreeCountryProperty dtoToModel(TaxFreeCountryProperty argDto,
      ITaxFreeCountryProperty argModel,
      TaxFreeCountryPropertyId argModelId) throws Exception
  {
    // A supplied model and id let the country mapper update a matched property in place.
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Dto to model impl.
   *
   * @param argDto
   *          the arg dto
   * @param argModel
   *          the arg model
   * @param argModelId
   *          the arg model id
   * @return the i tax free country property
   * @throws Exception
   *           the exception
   */
  protected ITaxFreeCountryProperty dtoToModelImpl(TaxFreeCountryProperty argDto,
      ITaxFreeCountryProperty argModel,
      TaxFreeCountryPropertyId argModelId) throws Exception
  {
    if (argDto == null)
    {
      return null;
    }

    // An explicit id wins over the one derived from the DTO, even if they differ.
    TaxFreeCountryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null)
    {
      // Only reached when no existing model was matched, so a model is procured for the given id.
      argModel = procureModel(modelId, ITaxFreeCountryProperty.class);
    }

    // Base mapping runs first; the copies below overwrite any of the same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);


    // Values go straight onto the DAO, so the model must be a data model implementation.
    TaxFreeCountryPropertyDAO theDao = (TaxFreeCountryPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setWorkstationId(argDto.getWorkstationId());
    theDao.setIso3NumCode(argDto.getIso3NumCode());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and the string, date and decimal values are copied as given; nothing here checks that
    // only the value matching the type is set.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Model to dto.
   *
   * @param argModel
   *          the arg model
   * @return the tax free country property
   * @throws Exception
   *           the exception
   */
  public TaxFreeCountryProperty modelToDto(ITaxFreeCountryProperty argModel) throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Model to dto impl.
   *
   * @param argModel
   *          the arg model
   * @param argDto
   *          the arg dto
   * @return the tax free country property
   * @throws Exception
   *           the exception
   */
  protected TaxFreeCountryProperty modelToDtoImpl(ITaxFreeCountryProperty argModel, TaxFreeCountryProperty argDto) throws Exception
  {
    // A null model maps to null; otherwise the given DTO is filled, or a new one when none is
    // given.
    if (argModel == null)
    {
      return null;
    }

    if (argDto == null)
    {
      argDto = new TaxFreeCountryProperty();
    }

    super.modelToDtoImpl(argModel, argDto);


    TaxFreeCountryPropertyDAO theDao = (TaxFreeCountryPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setWorkstationId(theDao.getWorkstationId());
    argDto.setIso3NumCode(theDao.getIso3NumCode());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
