/*
 * Maps a single property of an employee store assignment between the clean DTO and the persistence
 * model, and serves as the child mapper for store assignments. Its five-part key extends the
 * assignment key (organization, retail location, employee and assignment sequence) with a property
 * code. Each property carries a type with string, date and decimal values. dtoToModel resolves the
 * id and the model, runs the base class, then copies every DTO field onto the model's DAO.
 * modelToDto copies the same DAO fields into a new or given DTO.
 */
package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeStoreProperty;
import dtv.xst.dao.hrs.EmployeeStorePropertyId;
import dtv.xst.dao.hrs.IEmployeeStoreProperty;
import dtv.xst.dao.hrs.impl.EmployeeStorePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperEmployeeStoreProperty extends AbstractCleanDTOMapper {

  /**
   * Starts empty; the first getInstance call to win compareAndSet fixes the shared instance.
   */
  private static AtomicReference<MapperEmployeeStoreProperty> ATOMICINSTANCE = new AtomicReference<>();

  public static MapperEmployeeStoreProperty getInstance() {
    MapperEmployeeStoreProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEmployeeStoreProperty();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) { return ATOMICINSTANCE
          .get(); }
    }
    return mapper;
  }

  /**
   * Builds the five-part key that the parent mapper also uses to match DTO properties to existing
   * models, so changing it changes which models get reused.
   */
  public EmployeeStorePropertyId createModelId(EmployeeStoreProperty argDto) throws Exception {
    EmployeeStorePropertyId id = new EmployeeStorePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setEmployeeId(argDto.getEmployeeId());
    id.setEmployeeStoreSequence(argDto.getEmployeeStoreSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  public IEmployeeStoreProperty dtoToModel(EmployeeStoreProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IEmployeeStoreProperty dtoToModel(EmployeeStoreProperty argDto, IEmployeeStoreProperty argModel, EmployeeStorePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }
  protected IEmployeeStoreProperty dtoToModelImpl(EmployeeStoreProperty argDto, IEmployeeStoreProperty argModel, EmployeeStorePropertyId argModelId) throws Exception {
    if (argDto == null) { return null; }
    // When the parent mapper calls this it already passes the id, so the DTO key is not rebuilt.
    EmployeeStorePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    // A null model, which the parent passes when no existing property matches, leads to a newly
    // procured one.
    if (argModel == null) { argModel = procureModel(modelId, IEmployeeStoreProperty.class); }
    super.dtoToModelImpl(argDto, argModel, modelId);

    // Requires an IDataModelImpl whose DAO is an EmployeeStorePropertyDAO; any other model fails
    // with ClassCastException.
    EmployeeStorePropertyDAO theDao = (EmployeeStorePropertyDAO) ((IDataModelImpl) argModel).getDAO();


    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setEmployeeId(argDto.getEmployeeId());
    theDao.setEmployeeStoreSequence(argDto.getEmployeeStoreSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    // Type and all three value fields are copied regardless of which value the type uses, after
    // the base class has run.
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());

    return argModel;
  }

  public EmployeeStoreProperty modelToDto(IEmployeeStoreProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected EmployeeStoreProperty modelToDtoImpl(IEmployeeStoreProperty argModel, EmployeeStoreProperty argDto) throws Exception {
    if (argModel == null) { return null; }
    // A caller-supplied DTO is filled in place; otherwise a new one is created.
    if (argDto == null) { argDto = new EmployeeStoreProperty(); }
    super.modelToDtoImpl(argModel, argDto);

    EmployeeStorePropertyDAO theDao = (EmployeeStorePropertyDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setEmployeeId(theDao.getEmployeeId());
    argDto.setEmployeeStoreSequence(theDao.getEmployeeStoreSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());

    return argDto;
  }

}
