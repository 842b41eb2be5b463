package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.UserPasswordProperty;
import dtv.xst.dao.sec.IUserPasswordProperty;
import dtv.xst.dao.sec.UserPasswordPropertyId;
import dtv.xst.dao.sec.impl.UserPasswordPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class to translate a UserPasswordProperty DTO to a IUserPasswordProperty model and vice versa.
 */
public class MapperUserPasswordProperty extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; it stays empty until the first getInstance call stores an instance.
   */
  private static AtomicReference<MapperUserPasswordProperty> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns the one shared mapper. Threads that race here may each build an instance, but only the
   * first to be stored is ever returned.
   */
  public static MapperUserPasswordProperty getInstance() {
    MapperUserPasswordProperty mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperUserPasswordProperty();

      // Another thread stored its instance first. Return that one and drop the local one so every
      // caller shares a single mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }

    }

    return mapper;
  }

  /**
   * Create a model id for model by retrieving the ids from properties of UserPasswordProperty Dto
   * 
   * @param argDto
   *          UserPasswordProperty Dto
   * @return UserPasswordPropertyId
   * @throws Exception
   *           on failure
   */
  public UserPasswordPropertyId createModelId(UserPasswordProperty argDto) throws Exception {
    // The key has four parts: organization, user, sequence and property code. Two Dtos differing
    // only in sequence map to different models.
    UserPasswordPropertyId id = new UserPasswordPropertyId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setUser(argDto.getUser());
    id.setSequence(argDto.getSequence());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**
   * Given a UserPasswordProperty Dto, convert it into an IUserPasswordProperty model.
   * 
   * @param argDto
   *          UserPasswordProperty Dto to convert
   * @return IUserPasswordProperty instance
   * @throws Exception
   *           on failure
   */
  public IUserPasswordProperty dtoToModel(UserPasswordProperty argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Given a UserPasswordProperty Dto, convert it into an IUserPasswordProperty model.
   * 
   * @param argDto
   *          UserPasswordProperty Dto to convert
   * @param argModel
   *          the instance of IUserPasswordProperty to set the values on, or null if new
   * @param argModelId
   *          the model id of the retrieved model, or null to create it from the Dto
   * @return IUserPasswordProperty model
   * @throws Exception
   *           on failure
   */
  public IUserPasswordProperty dtoToModel(UserPasswordProperty argDto, IUserPasswordProperty argModel,
      UserPasswordPropertyId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null Dto. If no id is given, it is built from the Dto's key fields. If no
   * model is given, one is procured for that id.
   */
  protected IUserPasswordProperty dtoToModelImpl(UserPasswordProperty argDto, IUserPasswordProperty argModel,
      UserPasswordPropertyId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    UserPasswordPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IUserPasswordProperty.class);
    }
    // The base class is applied first, so the field copies below take precedence over anything it
    // sets on the same DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);
    // The cast assumes the model is an IDataModelImpl backed by a UserPasswordPropertyDAO; any
    // other model fails with ClassCastException.
    UserPasswordPropertyDAO theDao = (UserPasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    // Key fields are copied onto the DAO even when the model came from a caller-supplied id, so
    // the DAO ends up holding the Dto's key.
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setUser(argDto.getUser());
    theDao.setSequence(argDto.getSequence());
    theDao.setPropertyCode(argDto.getPropertyCode());
    theDao.setType(argDto.getType());
    theDao.setStringValue(argDto.getStringValue());
    theDao.setDateValue(argDto.getDateValue());
    theDao.setDecimalValue(argDto.getDecimalValue());
    return argModel;
  }

  /**
   * Given a IUserPasswordProperty model, convert it into a UserPasswordProperty Dto.
   * 
   * @param argModel
   *          the model to convert
   * @return a UserPasswordProperty Dto
   * @throws Exception
   *           on failure
   */
  public UserPasswordProperty modelToDto(IUserPasswordProperty argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A given Dto is filled in place; otherwise a new one is created.
   */
  protected UserPasswordProperty modelToDtoImpl(IUserPasswordProperty argModel, UserPasswordProperty argDto)
      throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new UserPasswordProperty();
    }
    super.modelToDtoImpl(argModel, argDto);
    // Values are read from the DAO rather than the interface, so every field mirrors what
    // dtoToModelImpl wrote.
    UserPasswordPropertyDAO theDao = (UserPasswordPropertyDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setUser(theDao.getUser());
    argDto.setSequence(theDao.getSequence());
    argDto.setPropertyCode(theDao.getPropertyCode());
    argDto.setType(theDao.getType());
    argDto.setStringValue(theDao.getStringValue());
    argDto.setDateValue(theDao.getDateValue());
    argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }
}
