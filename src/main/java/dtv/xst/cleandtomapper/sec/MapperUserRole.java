package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.UserRole;
import dtv.xst.cleandto.sec.UserRoleProperty;
import dtv.xst.dao.sec.IUserRole;
import dtv.xst.dao.sec.IUserRoleProperty;
import dtv.xst.dao.sec.UserRoleId;
import dtv.xst.dao.sec.UserRolePropertyId;
import dtv.xst.dao.sec.impl.UserRoleDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class to translate a UserRole DTO to a IUserRole model and vice versa.
 */
public class MapperUserRole extends AbstractCleanDTOMapper {
  /**
   * Holds the shared mapper; it stays empty until the first getInstance call stores an instance.
   */
  private static AtomicReference<MapperUserRole> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns the one shared mapper. Threads that race here may each build an instance, but only the
   * first to be stored is ever returned.
   */
  public static MapperUserRole getInstance() {
    MapperUserRole mapper = ATOMICINSTANCE.get();

    if (mapper == null) {
      mapper = new MapperUserRole();

      // Another thread stored its instance first. Return that one and drop the local one so every
      // caller shares a single mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }

    }

    return mapper;
  }

  /**
   * Create a model id for model by retrieving the ids from properties of UserRole Dto
   * 
   * @param argDto
   *          UserRole Dto
   * @return UserRoleId
   * @throws Exception
   *           on failure
   */
  public UserRoleId createModelId(UserRole argDto) throws Exception {
    UserRoleId id = new UserRoleId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setUserRoleId(argDto.getUserRoleId());
    return id;
  }

  /**
   * Given a UserRole Dto, convert it into an IUserRole model.
   * 
   * @param argDto
   *          UserRole Dto to convert
   * @return IUserRole instance
   * @throws Exception
   *           on failure
   */
  public IUserRole dtoToModel(UserRole argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Given a UserRole Dto, convert it into an IUserRole model.
   * 
   * @param argDto
   *          UserRole Dto to convert
   * @param argModel
   *          the instance of IUserRole to set the values on, or null if new
   * @param argModelId
   *          the model id of the retrieved model, or null to create it from the Dto
   * @return IUserRole model
   * @throws Exception
   *           on failure
   */
  public IUserRole dtoToModel(UserRole argDto, IUserRole argModel, UserRoleId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Returns null for a null Dto. The model is created or reused as in the simple mappers, and then
   * its child properties are rebuilt from the Dto.
   */
  protected IUserRole dtoToModelImpl(UserRole argDto, IUserRole argModel, UserRoleId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    UserRoleId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IUserRole.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);
    UserRoleDAO theDao = (UserRoleDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setUserRoleId(argDto.getUserRoleId());
    theDao.setUser(argDto.getUser());
    theDao.setRoleCode(argDto.getRoleCode());

    // The index must be built before the list is cleared below, or no existing child could be
    // reused. Collectors.toMap throws IllegalStateException if two existing children share an id.
    Map<UserRolePropertyId, IUserRoleProperty> mapOfUserRolePropertyModelsById = argModel.getProperties().stream()
        .collect(Collectors.toMap(e -> (UserRolePropertyId) e.getObjectId(), e -> e));

    // Rebuild the properties in Dto order, reusing existing models whose ids match.
    argModel.getProperties().clear();
    // An empty Dto property list leaves the model with no properties. Children with no id match in
    // the index are procured as new models.
    for (UserRoleProperty dtoUserRoleProperty : argDto.getProperties()) {
      MapperUserRoleProperty mapperUserRoleProperty = MapperUserRoleProperty.getInstance();
      // The id built here must equal the key used in the index, or the existing model is missed
      // and a new one is procured.
      UserRolePropertyId relModelId = mapperUserRoleProperty.createModelId(dtoUserRoleProperty);
      IUserRoleProperty modelUserRoleProperty =
          mapperUserRoleProperty.dtoToModel(dtoUserRoleProperty, mapOfUserRolePropertyModelsById.get(relModelId),
              relModelId);
      argModel.addUserRoleProperty(modelUserRoleProperty);
    }
    return argModel;
  }

  /**
   * Given a IUserRole model, convert it into a UserRole Dto.
   * 
   * @param argModel
   *          the model to convert
   * @return a UserRole Dto
   * @throws Exception
   *           on failure
   */
  public UserRole modelToDto(IUserRole argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Returns null for a null model. A given Dto is filled in place; otherwise a new one is created.
   */
  protected UserRole modelToDtoImpl(IUserRole argModel, UserRole argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new UserRole();
    }
    super.modelToDtoImpl(argModel, argDto);
    UserRoleDAO theDao = (UserRoleDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setUserRoleId(theDao.getUserRoleId());
    argDto.setUser(theDao.getUser());
    argDto.setRoleCode(theDao.getRoleCode());

    // A new list replaces the Dto's properties rather than appending, so stale entries in a reused
    // Dto are dropped. Model order is kept.
    List<UserRoleProperty> listUserRoleProperty = new ArrayList<>();
    for (IUserRoleProperty modelUserRoleProperty : argModel.getProperties()) {
      listUserRoleProperty.add(MapperUserRoleProperty.getInstance().modelToDto(modelUserRoleProperty));
    }
    argDto.setProperties(listUserRoleProperty);

    return argDto;
  }
}
