/*
 * Converts employee time-off records between the EmployeeTimeOff DTO and the IEmployeeTimeOff
 * model in both directions, along with their child property records. Going to the model, a key of
 * organization, employee and time-off sequence selects or obtains the model. The scalar fields go
 * onto its DAO, and the child list is rebuilt through MapperEmployeeTimeOffProperty, reusing child
 * models whose ids match. Going back, the DAO fields and each child are read into a new or given
 * DTO.
 */
package dtv.xst.cleandtomapper.sch;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sch.EmployeeTimeOff;
import dtv.xst.cleandto.sch.EmployeeTimeOffProperty;
import dtv.xst.dao.sch.EmployeeTimeOffId;
import dtv.xst.dao.sch.EmployeeTimeOffPropertyId;
import dtv.xst.dao.sch.IEmployeeTimeOff;
import dtv.xst.dao.sch.IEmployeeTimeOffProperty;
import dtv.xst.dao.sch.impl.EmployeeTimeOffDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperEmployeeTimeOff
extends AbstractCleanDTOMapper
{

  private static AtomicReference<MapperEmployeeTimeOff> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperEmployeeTimeOff getInstance()
  {
    MapperEmployeeTimeOff theMapper = ATOMICINSTANCE.get();
    if (theMapper == null)
    {
      theMapper = new MapperEmployeeTimeOff();
      // Only the first successful compareAndSet stores a mapper; a racing thread discards its own
      // and returns the stored one.
      if (ATOMICINSTANCE.compareAndSet(null, theMapper) == false)
      {
        return ATOMICINSTANCE.get();
      }
    }
    return theMapper;
  }

  /**
   * The key holds just three values from the DTO; times, reason, void flag and type are not part
   * of it.
   */
  public EmployeeTimeOffId createModelId(EmployeeTimeOff argDto) throws Exception
  {
    EmployeeTimeOffId theId = new EmployeeTimeOffId();
    theId.setOrganizationId(argDto.getOrganizationId());
    theId.setEmployeeId(argDto.getEmployeeId());
    theId.setTimeOffSeq(argDto.getTimeOffSeq());
    return theId;
  }

  /**
   * @param argDto @return IEmployeeTimeOff
   */
  public IEmployeeTimeOff dtoToModel(EmployeeTimeOff argDto) throws Exception
  {
    return dtoToModel(argDto, null, null);
  }

  /**
   * @param argDto @return IEmployeeTimeOff
   */
  public IEmployeeTimeOff dtoToModel(EmployeeTimeOff argDto, IEmployeeTimeOff argModel, EmployeeTimeOffId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  protected IEmployeeTimeOff dtoToModelImpl(EmployeeTimeOff argDto, IEmployeeTimeOff argModel,
      EmployeeTimeOffId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // A caller's id takes priority. The DAO key fields are still set from the DTO below, so a
    // differing id does not change them.
    EmployeeTimeOffId theModelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null)
    {
      // Obtains a model for the chosen key through the base class.
      argModel = procureModel(theModelId, IEmployeeTimeOff.class);
    }
    super.dtoToModelImpl(argDto, argModel, theModelId);
    EmployeeTimeOffDAO theDao = (EmployeeTimeOffDAO)((IDataModelImpl)argModel).getDAO();

    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setTimeOffSeq(argDto.getTimeOffSeq());
    theDao.setStartTime(argDto.getStartTime());
    theDao.setEndTime(argDto.getEndTime());
    theDao.setReasonCode(argDto.getReasonCode());
    theDao.setVoid(argDto.getVoid());
    theDao.setTypeCode(argDto.getTypeCode());

    // The map must be built before the clear below, since it is the only record of the existing
    // child models. Two children with the same id make toMap throw IllegalStateException.
    Map<EmployeeTimeOffPropertyId, IEmployeeTimeOffProperty> mapOfEmployeeTimeOffPropertyModelsById =
        argModel.getProperties().stream().collect(Collectors.toMap(e -> (EmployeeTimeOffPropertyId)e.getObjectId(), e -> e));
    // After the loop the children match the DTO list exactly. A DTO child whose id is found reuses
    // that model, a new id gets a freshly obtained model, and children absent from the DTO are
    // dropped.
    argModel.getProperties().clear();
    for (EmployeeTimeOffProperty dtoEmployeeTimeOffProperty : argDto.getProperties())
    {
      MapperEmployeeTimeOffProperty mapperEmployeeTimeOffProperty = MapperEmployeeTimeOffProperty.getInstance();
      EmployeeTimeOffPropertyId relModelId =
          mapperEmployeeTimeOffProperty.createModelId(dtoEmployeeTimeOffProperty);
      // A null from the map lookup makes the property mapper obtain a new model for relModelId.
      IEmployeeTimeOffProperty modelEmployeeTimeOffProperty =
          mapperEmployeeTimeOffProperty.dtoToModel(dtoEmployeeTimeOffProperty,
              mapOfEmployeeTimeOffPropertyModelsById.get(relModelId), relModelId);
      argModel.addEmployeeTimeOffProperty(modelEmployeeTimeOffProperty);
    }

    return argModel;
  }

  /**
   * Create DTO from model
   *
   * @param argModel @return EmployeeTimeOff DTO
   */
  public EmployeeTimeOff modelToDto(IEmployeeTimeOff argModel) throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Create DTO from model
   *
   * @param argModel @param argDto @return dto
   */
  protected EmployeeTimeOff modelToDtoImpl(IEmployeeTimeOff argModel, EmployeeTimeOff argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }
    if (argDto == null)
    {
      argDto = new EmployeeTimeOff();
    }
    // The base class mapping runs before the fields here are copied.
    super.modelToDtoImpl(argModel, argDto);
    EmployeeTimeOffDAO theDao = (EmployeeTimeOffDAO)((IDataModelImpl)argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setTimeOffSeq(theDao.getTimeOffSeq());
    argDto.setStartTime(theDao.getStartTime());
    argDto.setEndTime(theDao.getEndTime());
    argDto.setReasonCode(theDao.getReasonCode());
    argDto.setVoid(theDao.getVoid());
    argDto.setTypeCode(theDao.getTypeCode());
    // The child list is rebuilt on every call and replaces any list already on a passed DTO.
    List<EmployeeTimeOffProperty> listEmployeeTimeOffProperty = new ArrayList<>();
    for (IEmployeeTimeOffProperty modelEmployeeTimeOffProperty : argModel.getProperties())
    {
      listEmployeeTimeOffProperty.add(MapperEmployeeTimeOffProperty.getInstance().modelToDto(modelEmployeeTimeOffProperty));
    }
    argDto.setProperties(listEmployeeTimeOffProperty);

    return argDto;
  }

}
