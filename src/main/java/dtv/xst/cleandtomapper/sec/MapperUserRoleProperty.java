package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.UserRoleProperty;
import dtv.xst.dao.sec.IUserRoleProperty;
import dtv.xst.dao.sec.UserRolePropertyId;
import dtv.xst.dao.sec.impl.UserRolePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class to translate a UserRoleProperty DTO to a IUserRoleProperty model and vice versa.
 */
public class MapperUserRoleProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; it stays empty until the first getInstance call stores an instance.
   */
  private static AtomicReference<MapperUserRoleProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns the one shared mapper. Threads that race here may each build an instance, but only the
   * first to be stored is ever returned.
   */
  public static MapperUserRoleProperty getInstance() {
    MapperUserRoleProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperUserRoleProperty();

      // Another thread stored its instance first. Return that one and drop the local one so every
      // caller shares a single mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }

    }

    return mapper;
  }

  /**
   * Create a model id for model by retrieving the ids from properties of UserRoleProperty Dto
   * 
   * @param argDto
   *          UserRoleProperty Dto
   * @return UserRolePropertyId
   * @throws Exception
   *           on failure
   */
  public UserRolePropertyId createModelId(UserRoleProperty argDto) throws Exception {
    // The key is organization, role id and property code. MapperUserRole matches existing children
    // by exactly this id.
    UserRolePropertyId id = new UserRolePropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setUserRoleId(argDto.getUserRoleId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Given a UserRoleProperty Dto, convert it into an IUserRoleProperty model.
   * 
   * @param argDto
   *          UserRoleProperty Dto to convert
   * @return IUserRoleProperty instance
   * @throws Exception
   *           on failure
   */
  public IUserRoleProperty dtoToModel(UserRoleProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Given a UserRoleProperty Dto, convert it into an IUserRoleProperty model.
   * 
   * @param argDto
   *          UserRoleProperty Dto to convert
   * @param argModel
   *          the instance of IUserRoleProperty to set the values on, or null if new
   * @param argModelId
   *          the model id of the retrieved model, or null to create it from the Dto
   * @return IUserRoleProperty model
   * @throws Exception
   *           on failure
   */
  public IUserRoleProperty dtoToModel(UserRoleProperty argDto, IUserRoleProperty argModel,
      UserRolePropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null Dto. The caller-supplied id wins over one derived from the Dto, and a
   * missing model is procured for that id.
   */
  protected IUserRoleProperty dtoToModelImpl(UserRoleProperty argDto, IUserRoleProperty argModel,
      UserRolePropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    UserRolePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IUserRoleProperty.class);
    }
    // The base class is applied first, so the field copies below take precedence over anything it
    // sets on the same DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast assumes the model is backed by a UserRolePropertyDAO; any other model fails with
    // ClassCastException.
    UserRolePropertyDAO theDao = (UserRolePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setUserRoleId(argDto.getUserRoleId());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  /**
   * Given a IUserRoleProperty model, convert it into a UserRoleProperty Dto.
   * 
   * @param argModel
   *          the model to convert
   * @return a UserRoleProperty Dto
   * @throws Exception
   *           on failure
   */
  public UserRoleProperty modelToDto(IUserRoleProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A given Dto is filled in place; otherwise a new one is created.
   */
  protected UserRoleProperty modelToDtoImpl(IUserRoleProperty argModel, UserRoleProperty argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new UserRoleProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    UserRolePropertyDAO theDao = (UserRolePropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setUserRoleId(theDao.getUserRoleId());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
