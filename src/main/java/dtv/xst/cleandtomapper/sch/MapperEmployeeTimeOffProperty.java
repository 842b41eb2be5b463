/*
 * Converts one employee time-off property between the EmployeeTimeOffProperty DTO and the
 * IEmployeeTimeOffProperty model in both directions, with no children of its own. Each direction
 * copies the key fields, the type and the string, date and decimal values between the DTO and the
 * model's DAO. MapperEmployeeTimeOff calls it for each child, passing any existing model to reuse.
 */
package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sch.EmployeeTimeOffProperty;
import dtv.xst.dao.sch.EmployeeTimeOffPropertyId;
import dtv.xst.dao.sch.IEmployeeTimeOffProperty;
import dtv.xst.dao.sch.impl.EmployeeTimeOffPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeTimeOffProperty
extends AbstractCleanDTOMapper
{

  private static AtomicReference<MapperEmployeeTimeOffProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperEmployeeTimeOffProperty getInstance()
  {
    MapperEmployeeTimeOffProperty theMapper = ATOMICINSTANCE.get();
    if (theMapper == null)
    {
      theMapper = new MapperEmployeeTimeOffProperty();
      // A thread that loses the compareAndSet race returns the already stored mapper instead of
      // its own.
      if (ATOMICINSTANCE.compareAndSet(null, theMapper) == false)
      {
        return ATOMICINSTANCE.get();
      }
    }
    return theMapper;
  }

  /**
   * Extends the parent's three-value key with the property code. MapperEmployeeTimeOff compares
   * this id with stored object ids to decide which child model to reuse.
   */
  public EmployeeTimeOffPropertyId createModelId(EmployeeTimeOffProperty argDto) throws Exception
  {
    EmployeeTimeOffPropertyId theId = new EmployeeTimeOffPropertyId();
    theId.setOrganizationId(argDto.getOrganizationId());
    theId.setEmployeeId(argDto.getEmployeeId());
    theId.setTimeOffSeq(argDto.getTimeOffSeq());
    theId.setPropertyCode(argDto.getPropertyCode());
    return theId;
  }

  /**
   * @param argDto @return IEmployeeTimeOffProperty
   */
  public IEmployeeTimeOffProperty dtoToModel(EmployeeTimeOffProperty argDto) throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  /**
   * @param argDto @return IEmployeeTimeOffProperty
   */
  public IEmployeeTimeOffProperty dtoToModel(EmployeeTimeOffProperty argDto, IEmployeeTimeOffProperty argModel,
      EmployeeTimeOffPropertyId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IEmployeeTimeOffProperty dtoToModelImpl(EmployeeTimeOffProperty argDto, IEmployeeTimeOffProperty argModel,
      EmployeeTimeOffPropertyId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // A passed id is kept; otherwise the key is built from the DTO, and a missing model is
    // obtained for it through procureModel.
    EmployeeTimeOffPropertyId theModelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      argModel = procureModel(theModelId, IEmployeeTimeOffProperty.class);
    }
    super.dtoToModelImpl(argDto, argModel, theModelId);
    // The model must be an IDataModelImpl backed by an EmployeeTimeOffPropertyDAO, or this cast
    // throws ClassCastException.
    EmployeeTimeOffPropertyDAO theDao = (EmployeeTimeOffPropertyDAO)((IDataModelImpl)argModel).getDAO();

    // Key fields are written from the DTO, not from theModelId, so a passed id never overrides
    // them.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setTimeOffSeq(argDto.getTimeOffSeq());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  /**
   * Create DTO from model
   *
   * @param argModel @return EmployeeTimeOffProperty DTO
   */
  public EmployeeTimeOffProperty modelToDto(IEmployeeTimeOffProperty argModel) throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Create DTO from model
   *
   * @param argModel @param argDto @return dto
   */
  protected EmployeeTimeOffProperty modelToDtoImpl(IEmployeeTimeOffProperty argModel, EmployeeTimeOffProperty argDto)
      throws Exception
  {
    // A null model yields null. The given DTO is filled in place, or a new one is created when
    // none is given.
    if (argModel == null)
    {
      return null;
    }
    if (argDto == null)
    {
      argDto = new EmployeeTimeOffProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    EmployeeTimeOffPropertyDAO theDao = (EmployeeTimeOffPropertyDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setTimeOffSeq(theDao.getTimeOffSeq());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
