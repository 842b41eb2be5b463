/*
 * Converts between the payroll category property DTO and its persistence model in both directions,
 * using one shared mapper instance. On the way in, a key is built from the DTO or taken from the
 * caller, and a model is procured when none is given. The superclass then handles the common data,
 * and the key, type and value fields are written onto the model's DAO. On the way out, those same
 * fields are read back from the DAO into a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollCategoryProperty;
import dtv.xst.dao.thr.IPayrollCategoryProperty;
import dtv.xst.dao.thr.PayrollCategoryPropertyId;
import dtv.xst.dao.thr.impl.PayrollCategoryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPayrollCategoryProperty extends AbstractCleanDTOMapper
{
  /**
   * Holds the shared mapper; it stays null until the first getInstance call stores one.
   */
  private static AtomicReference<MapperPayrollCategoryProperty> ATOMICINSTANCE = new AtomicReference<
      MapperPayrollCategoryProperty>();


  /**
   * Creates the mapper lazily without locking. If two threads race, both may construct a mapper,
   * but compareAndSet stores only the first and the other thread returns that stored one, so every
   * caller gets the same instance.
   */
  public static MapperPayrollCategoryProperty getInstance()
  {
    MapperPayrollCategoryProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperPayrollCategoryProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key has three parts (organization, payroll category, property code) and is taken from the
   * DTO alone. argDto must not be null, because it is dereferenced directly.
   */
  public PayrollCategoryPropertyId createModelId(final PayrollCategoryProperty argDto)
      throws Exception
  {
    PayrollCategoryPropertyId id = new PayrollCategoryPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPayrollCategory(argDto.getPayrollCategory());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }


  public IPayrollCategoryProperty dtoToModel(final PayrollCategoryProperty argDto)
      throws Exception
  {
    return dtoToModel(argDto, null, null);
  }


  public IPayrollCategoryProperty dtoToModel(final PayrollCategoryProperty argDto,
      final IPayrollCategoryProperty argModel, final PayrollCategoryPropertyId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }


  @SuppressWarnings("unchecked")
  protected IPayrollCategoryProperty dtoToModelImpl(final PayrollCategoryProperty argDto,
      final IPayrollCategoryProperty argModel, final PayrollCategoryPropertyId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // An id passed in by the caller wins over one derived from the DTO.
    PayrollCategoryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    IPayrollCategoryProperty theModel = argModel;

    /** Procure the model when none was passed in */
    if (theModel == null)
    {
      theModel = procureModel(modelId, IPayrollCategoryProperty.class);
    }

    /** Copy the common data with the superclass */
    super.dtoToModelImpl(argDto, theModel, modelId);

    // The model must be an IDataModelImpl whose DAO is a PayrollCategoryPropertyDAO, or these
    // casts throw ClassCastException. Key fields are rewritten from the DTO even on an existing
    // model.
    final PayrollCategoryPropertyDAO theDao = ((PayrollCategoryPropertyDAO) ((IDataModelImpl) theModel)
        .getDAO());
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPayrollCategory(argDto.getPayrollCategory());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value slots are copied as they are, nulls included, so a null in the
    // DTO clears the stored value.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return theModel;
  }


  public PayrollCategoryProperty modelToDto(final IPayrollCategoryProperty argModel)
      throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }


  protected PayrollCategoryProperty modelToDtoImpl(final IPayrollCategoryProperty argModel,
      PayrollCategoryProperty argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }

    // With no DTO given, a new one is created; a supplied DTO is filled in place and returned.
    if (argDto == null)
    {
      argDto = new PayrollCategoryProperty();
    }
    super.modelToDtoImpl(argModel, argDto);

    final PayrollCategoryPropertyDAO theDao = ((PayrollCategoryPropertyDAO) ((IDataModelImpl) argModel)
        .getDAO());
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPayrollCategory(theDao.getPayrollCategory());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
