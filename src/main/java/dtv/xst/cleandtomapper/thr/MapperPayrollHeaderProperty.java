/*
 * Converts between the payroll header property DTO and its persistence model in both directions,
 * using one shared mapper instance. Its five-part key is what the header mapper uses to match
 * incoming child DTOs to the header's existing child models. Inbound, the key is built or passed
 * in, a model is procured if absent, and the key, type and value fields are written to the DAO;
 * outbound, the same fields fill a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollHeaderProperty;
import dtv.xst.dao.thr.IPayrollHeaderProperty;
import dtv.xst.dao.thr.PayrollHeaderPropertyId;
import dtv.xst.dao.thr.impl.PayrollHeaderPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperPayrollHeaderProperty extends AbstractCleanDTOMapper
{
  /**
   * Holds the shared mapper; it stays null until the first getInstance call stores one.
   */
  private static AtomicReference<MapperPayrollHeaderProperty> ATOMICINSTANCE = new AtomicReference<
      MapperPayrollHeaderProperty>();


  /**
   * Lazy lock-free singleton: when threads race, compareAndSet stores only the first mapper and
   * the others return it.
   */
  public static MapperPayrollHeaderProperty getInstance()
  {
    MapperPayrollHeaderProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperPayrollHeaderProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key is the parent header's four key fields plus the property code, all read from this
   * child DTO. argDto must not be null.
   */
  public PayrollHeaderPropertyId createModelId(final PayrollHeaderProperty argDto)
      throws Exception
  {
    PayrollHeaderPropertyId id = new PayrollHeaderPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocId(argDto.getRetailLocId());
    id.setPartyId(argDto.getPartyId());
    id.setWeekEndingDate(argDto.getWeekEndingDate());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }


  public IPayrollHeaderProperty dtoToModel(final PayrollHeaderProperty argDto)
      throws Exception
  {
    return dtoToModel(argDto, null, null);
  }


  public IPayrollHeaderProperty dtoToModel(final PayrollHeaderProperty argDto,
      final IPayrollHeaderProperty argModel, final PayrollHeaderPropertyId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }


  @SuppressWarnings("unchecked")
  protected IPayrollHeaderProperty dtoToModelImpl(final PayrollHeaderProperty argDto,
      final IPayrollHeaderProperty argModel, final PayrollHeaderPropertyId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // The header mapper passes the id it already used for its map lookup, so the id is not built a
    // second time.
    PayrollHeaderPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    IPayrollHeaderProperty theModel = argModel;

    /** Procure the model when none was passed in */
    if (theModel == null)
    {
      // Reached when the header had no existing child with this id.
      theModel = procureModel(modelId, IPayrollHeaderProperty.class);
    }

    /** Copy the common data with the superclass */
    super.dtoToModelImpl(argDto, theModel, modelId);

    // Casts throw ClassCastException unless the model's DAO is a PayrollHeaderPropertyDAO.
    final PayrollHeaderPropertyDAO theDao = ((PayrollHeaderPropertyDAO) ((IDataModelImpl) theModel)
        .getDAO());
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocId(argDto.getRetailLocId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setWeekEndingDate(argDto.getWeekEndingDate());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // The type and all three value slots are copied as they are, nulls included.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return theModel;
  }


  public PayrollHeaderProperty modelToDto(final IPayrollHeaderProperty argModel)
      throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }


  protected PayrollHeaderProperty modelToDtoImpl(final IPayrollHeaderProperty argModel,
      PayrollHeaderProperty argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }

    // With no DTO given, a new one is created; a supplied DTO is filled in place.
    if (argDto == null)
    {
      argDto = new PayrollHeaderProperty();
    }
    super.modelToDtoImpl(argModel, argDto);

    final PayrollHeaderPropertyDAO theDao = ((PayrollHeaderPropertyDAO) ((IDataModelImpl) argModel)
        .getDAO());
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocId(theDao.getRetailLocId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setWeekEndingDate(theDao.getWeekEndingDate());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }
}
