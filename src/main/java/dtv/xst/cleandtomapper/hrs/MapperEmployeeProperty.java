/*
 * Maps employee property records between the clean DTO and the persistence model in both
 * directions, through one shared mapper instance. Unlike password properties, the key has only
 * three parts (organization, employee and property code), so entries sharing those three fields
 * map to the same id. dtoToModel resolves the id and the model, lets the base class run, then
 * writes every DTO field onto the model's DAO. modelToDto reads the same DAO fields back into a
 * new or given DTO.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeProperty;
import dtv.xst.dao.hrs.EmployeePropertyId;
import dtv.xst.dao.hrs.IEmployeeProperty;
import dtv.xst.dao.hrs.impl.EmployeePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeProperty extends AbstractCleanDTOMapper {

  private static AtomicReference<MapperEmployeeProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * This is a lock-free lazy singleton. A thread that loses the compareAndSet race discards its
   * own instance and returns the stored one.
   */
  public static MapperEmployeeProperty getInstance() {
    MapperEmployeeProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEmployeeProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) { return ATOMICINSTANCE
          .get(); }
    }
    return mapper;
  }

  /**
   * Reads only the three key fields from argDto, which must be non-null. Type and values are not
   * part of the id.
   */
  public EmployeePropertyId createModelId(EmployeeProperty argDto) throws Exception {
    EmployeePropertyId id = new EmployeePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setEmployeeId(argDto.getEmployeeId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IEmployeeProperty dtoToModel(EmployeeProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IEmployeeProperty dtoToModel(EmployeeProperty argDto, IEmployeeProperty argModel, EmployeePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  protected IEmployeeProperty dtoToModelImpl(EmployeeProperty argDto, IEmployeeProperty argModel, EmployeePropertyId argModelId) throws Exception {
    // A null DTO yields null without building an id or procuring a model.
    if (argDto == null) { return null; }
    EmployeePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    // A model is procured for modelId only when none is passed in; a supplied model is updated in
    // place.
    if (argModel == null) { argModel = procureModel(modelId, IEmployeeProperty.class); }
    super.dtoToModelImpl(argDto, argModel, modelId);

    EmployeePropertyDAO theDao = (EmployeePropertyDAO) ((IDataModelImpl) argModel).getDAO();


    // These are written after the base-class call, so their values win over anything it set for
    // the same fields.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public EmployeeProperty modelToDto(IEmployeeProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected EmployeeProperty modelToDtoImpl(IEmployeeProperty argModel, EmployeeProperty argDto) throws Exception {
    // A null model maps to null, leaving any supplied DTO untouched.
    if (argModel == null) { return null; }
    if (argDto == null) { argDto = new EmployeeProperty(); }
    super.modelToDtoImpl(argModel, argDto);

    EmployeePropertyDAO theDao = (EmployeePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
