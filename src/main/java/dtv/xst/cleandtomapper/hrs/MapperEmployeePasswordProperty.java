/*
 * Converts employee password property records between the clean DTO form and the persistence
 * model, in both directions. The record's key has four parts (organization, employee, sequence and
 * property code), and it also carries a type with string, date and decimal values. Going to the
 * model, the key is taken from the caller or built from the DTO, and a model is procured when none
 * is passed in. The base class then runs, and the DAO behind the model is filled field by field.
 * Going back, a new or given DTO is filled from the same DAO fields through one shared mapper
 * instance.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeePasswordProperty;
import dtv.xst.dao.hrs.EmployeePasswordPropertyId;
import dtv.xst.dao.hrs.IEmployeePasswordProperty;
import dtv.xst.dao.hrs.impl.EmployeePasswordPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeePasswordProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the lazily created shared mapper. It starts empty and is set by the first successful
   * compareAndSet.
   */
  private static AtomicReference<MapperEmployeePasswordProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperEmployeePasswordProperty getInstance() {
    MapperEmployeePasswordProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEmployeePasswordProperty();
      // If another thread set the reference first, the instance just built is dropped and the
      // stored one is returned, so all callers share one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) { return ATOMICINSTANCE
          .get(); }
    }
    return mapper;
  }

  /**
   * Builds the key from the DTO's four key fields only, so argDto must not be null. For example,
   * organization 1, employee E1, sequence 2 and code PWD give an id made of exactly those values.
   */
  public EmployeePasswordPropertyId createModelId(EmployeePasswordProperty argDto) throws Exception {
    EmployeePasswordPropertyId id = new EmployeePasswordPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setEmployeeId(argDto.getEmployeeId());
    id.setSequence(argDto.getSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IEmployeePasswordProperty dtoToModel(EmployeePasswordProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IEmployeePasswordProperty dtoToModel(EmployeePasswordProperty argDto, IEmployeePasswordProperty argModel, EmployeePasswordPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  protected IEmployeePasswordProperty dtoToModelImpl(EmployeePasswordProperty argDto, IEmployeePasswordProperty argModel, EmployeePasswordPropertyId argModelId) throws Exception {
    if (argDto == null) { return null; }
    // A caller-supplied id is used as is; otherwise the id is derived from the DTO.
    EmployeePasswordPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) { argModel = procureModel(modelId, IEmployeePasswordProperty.class); }
    // Runs after the model is known and before the DAO fields are written, so the values copied
    // below override anything the base class sets for the same fields.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // The model must be an IDataModelImpl backed by an EmployeePasswordPropertyDAO, or the casts
    // throw ClassCastException.
    EmployeePasswordPropertyDAO theDao = (EmployeePasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();


    // Key fields are copied from the DTO even when argModelId was supplied, so the DAO's key
    // follows the DTO rather than the passed id.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setSequence(argDto.getSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public EmployeePasswordProperty modelToDto(IEmployeePasswordProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected EmployeePasswordProperty modelToDtoImpl(IEmployeePasswordProperty argModel, EmployeePasswordProperty argDto) throws Exception {
    if (argModel == null) { return null; }
    // Without a target DTO a new one is created; with one, its mapped fields are overwritten in
    // place.
    if (argDto == null) { argDto = new EmployeePasswordProperty(); }
    super.modelToDtoImpl(argModel, argDto);

    EmployeePasswordPropertyDAO theDao = (EmployeePasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setSequence(theDao.getSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
