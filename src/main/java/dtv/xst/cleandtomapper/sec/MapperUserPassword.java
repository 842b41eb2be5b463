package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.UserPassword;
import dtv.xst.cleandto.sec.UserPasswordProperty;
import dtv.xst.cleandto.sec.UserRole;
import dtv.xst.dao.sec.IUserPassword;
import dtv.xst.dao.sec.IUserPasswordProperty;
import dtv.xst.dao.sec.IUserRole;
import dtv.xst.dao.sec.UserPasswordId;
import dtv.xst.dao.sec.UserPasswordPropertyId;
import dtv.xst.dao.sec.UserRoleId;
import dtv.xst.dao.sec.impl.UserPasswordDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Utility class that maps {@link IUserPassword} model objects to the clean DTO representation of the model - {@link
 * UserPassword}.
 */
public class MapperUserPassword extends AbstractCleanDTOMapper {

   // Singleton Pattern
   private static AtomicReference<MapperUserPassword> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of this class.
    *
    * @return The singleton instance.
    */
   public static MapperUserPassword getInstance() {
      // A lost race is harmless: the losing thread drops its new instance and returns the one
      // stored first, so every caller gets the same mapper.
      MapperUserPassword mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperUserPassword();
         // compareAndSet succeeds only while the slot is still null, so concurrent first calls
         // cannot install two different instances.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates a new {@link UserPasswordId} from the given DTO.
    * @param argDto The DTO to create the object id from.
    * @return a new {@link UserPasswordId} from the given DTO.
    * @throws Exception
    */
   public UserPasswordId createModelId(final UserPassword argDto) throws Exception {
      // The key is organization, user and sequence. Hash, effective date and the lockout fields
      // are payload, so changing them keeps the same model identity.
      UserPasswordId id = new UserPasswordId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setUser(argDto.getUser());
      id.setSequence(argDto.getSequence());
      return id;
   }
   
   /**
    * Maps the DTO {@link UserPassword} to the Model {@link IUserPassword}.
    * @param argDto The DTO model to be converted.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public IUserPassword dtoToModel(final UserPassword argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }
    
    /**
    * Maps the DTO {@link UserPassword} to the Model {@link IUserPassword}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public IUserPassword dtoToModel(final UserPassword argDto, final IUserPassword argModel, final UserPasswordId argModelId) throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
    * Maps the DTO {@link UserPassword} to the Model {@link IUserPassword}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */
    protected IUserPassword dtoToModelImpl(final UserPassword argDto, IUserPassword argModel, UserPasswordId argModelId) throws Exception {
       if ( argDto == null ) {
           return null;
       }
       // A caller-supplied id wins over the DTO's own key fields when the model is procured.
       UserPasswordId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
       if ( argModel == null ) {
           argModel = procureModel(modelId, IUserPassword.class);
       }
       // The superclass mapping runs before the DAO fields are written, so the explicit setters
       // below take the final say.
       super.dtoToModelImpl(argDto, argModel, modelId);
       UserPasswordDAO theDao = (UserPasswordDAO)((IDataModelImpl)argModel).getDAO();
       theDao.setOrganizationId(argDto.getOrganizationId());
       theDao.setUser(argDto.getUser());
       theDao.setSequence(argDto.getSequence());
       theDao.setHash(argDto.getHash());
       theDao.setEffectiveDate(argDto.getEffectiveDate());
       theDao.setFailedAttempts(argDto.getFailedAttempts());
       theDao.setLockedOutTimeStamp(argDto.getLockedOutTimeStamp());
       // handle the roleObjects collection
       Map<UserRoleId, IUserRole> mapOfUserRoleModelsById = argModel.getRoleObjects().stream().collect(Collectors.toMap(e -> (UserRoleId)e.getObjectId(), e -> e));
       // Roles missing from the DTO are not re-added, so the collection ends up matching the DTO
       // list. An empty DTO list leaves no roles, and a null list throws a NullPointerException.
       argModel.getRoleObjects().clear();
   
       for (UserRole dtoUserRole : argDto.getRoleObjects()) {
          MapperUserRole mapperUserRole = MapperUserRole.getInstance();
          UserRoleId relModelId = mapperUserRole.createModelId(dtoUserRole);
          // A null lookup means no existing role has this id, so MapperUserRole procures a new
          // one.
          IUserRole modelUserRole = mapperUserRole.dtoToModel(dtoUserRole, mapOfUserRoleModelsById.get(relModelId), relModelId);
          argModel.addUserRole(modelUserRole);
       }
       // handle the properties collection
       Map<UserPasswordPropertyId, IUserPasswordProperty> mapOfUserPasswordPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (UserPasswordPropertyId)e.getObjectId(), e -> e));
       argModel.getProperties().clear();
   
       for (UserPasswordProperty dtoUserPasswordProperty : argDto.getProperties()) {
          MapperUserPasswordProperty mapperUserPasswordProperty = MapperUserPasswordProperty.getInstance();
          UserPasswordPropertyId relModelId = mapperUserPasswordProperty.createModelId(dtoUserPasswordProperty);
          // A null lookup means no existing property has this id, so a new one is procured.
          IUserPasswordProperty modelUserPasswordProperty = mapperUserPasswordProperty.dtoToModel(dtoUserPasswordProperty, mapOfUserPasswordPropertyModelsById.get(relModelId), relModelId);
          argModel.addUserPasswordProperty(modelUserPasswordProperty);
       }
       return argModel;
    }

    /**
    * Maps the Model object {@link IUserPassword} to the DTO {@link UserPassword}.
    * @param argModel The Model object to be converted.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */   
    public UserPassword modelToDto(final IUserPassword argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }
    
    /**
    * Maps the Model object {@link IUserPassword} to the DTO {@link UserPassword}.
    * @param argModel The Model object to be converted.
    * @param argDto The DTO Object to be populated from the Model object.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */
    protected UserPassword modelToDtoImpl(final IUserPassword argModel, UserPassword argDto) throws Exception {
       if ( argModel == null ) {
           return null;
       }
       if ( argDto == null ) {
           argDto = new UserPassword();
       }
       super.modelToDtoImpl(argModel, argDto);
       UserPasswordDAO theDao = (UserPasswordDAO)((IDataModelImpl)argModel).getDAO();
       argDto.setOrganizationId(theDao.getOrganizationId());
       argDto.setUser(theDao.getUser());
       argDto.setSequence(theDao.getSequence());
       argDto.setHash(theDao.getHash());
       argDto.setEffectiveDate(theDao.getEffectiveDate());
       argDto.setFailedAttempts(theDao.getFailedAttempts());
       argDto.setLockedOutTimeStamp(theDao.getLockedOutTimeStamp());
       // handle the roleObjects collection
       List<UserRole> listUserRole = new ArrayList<>();
       // Roles and properties are copied into new lists in the model's iteration order. These
       // lists replace any lists already on a supplied DTO.
       for (IUserRole modelUserRole : argModel.getRoleObjects()) {
          listUserRole.add(MapperUserRole.getInstance().modelToDto(modelUserRole));
       }
       argDto.setRoleObjects(listUserRole);
       // handle the properties collection
       List<UserPasswordProperty> listUserPasswordProperty = new ArrayList<>();
       for (IUserPasswordProperty modelUserPasswordProperty : argModel.getProperties()) {
          listUserPasswordProperty.add(MapperUserPasswordProperty.getInstance().modelToDto(modelUserPasswordProperty));
       }
       argDto.setProperties(listUserPasswordProperty);
       return argDto;
    }

}
