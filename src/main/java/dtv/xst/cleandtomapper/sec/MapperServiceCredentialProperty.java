package dtv.xst.cleandtomapper.sec;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.sec.ServiceCredentialProperty;
import dtv.xst.dao.sec.IServiceCredentialProperty;
import dtv.xst.dao.sec.ServiceCredentialPropertyId;
import dtv.xst.dao.sec.impl.ServiceCredentialPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility class that maps {@link IServiceCredentialProperty} model objects to the clean DTO representation of the model
 * - {@link ServiceCredentialProperty}.
 */
public class MapperServiceCredentialProperty extends AbstractCleanDTOMapper {

   // Singleton Pattern
   private static AtomicReference<MapperServiceCredentialProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of this class.
    *
    * @return The singleton instance.
    */
   public static MapperServiceCredentialProperty getInstance() {
      // A lost race is harmless: the losing thread drops its new instance and returns the one
      // stored first, so every caller gets the same mapper.
      MapperServiceCredentialProperty mapper = ATOMICINSTANCE.get();
      if (mapper == null) {
         mapper = new MapperServiceCredentialProperty();
         // compareAndSet succeeds only while the slot is still null, so a second thread that built
         // its own instance at the same moment cannot overwrite the first one.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Creates a new {@link ServiceCredentialPropertyId} from the given DTO.
    * @param argDto The DTO to create the object id from.
    * @return a new {@link ServiceCredentialPropertyId} from the given DTO.
    * @throws Exception
    */
   public ServiceCredentialPropertyId createModelId(final ServiceCredentialProperty argDto) throws Exception {
      // Only the four key fields go into the id. Type and the three value fields are not part of
      // it, so two DTOs that differ only in those values yield equal ids.
      ServiceCredentialPropertyId id = new ServiceCredentialPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setServiceId(argDto.getServiceId());
      id.setEffectiveDate(argDto.getEffectiveDate());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }
   
   /**
    * Maps the DTO {@link ServiceCredentialProperty} to the Model {@link IServiceCredentialProperty}.
    * @param argDto The DTO model to be converted.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public IServiceCredentialProperty dtoToModel(final ServiceCredentialProperty argDto) throws Exception {
       return dtoToModel(argDto, null, null);
    }
    
    /**
    * Maps the DTO {@link ServiceCredentialProperty} to the Model {@link IServiceCredentialProperty}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */   
    public IServiceCredentialProperty dtoToModel(final ServiceCredentialProperty argDto, final IServiceCredentialProperty argModel, final ServiceCredentialPropertyId argModelId) throws Exception {
       return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    /**
    * Maps the DTO {@link ServiceCredentialProperty} to the Model {@link IServiceCredentialProperty}.
    * @param argDto The DTO model to be converted.
    * @param argModel The Model object to be converted.
    * @param argModelId The identifier for the Model object.
    * @return the Model object created from the DTO.
    * @throws Exception
    */
    protected IServiceCredentialProperty dtoToModelImpl(final ServiceCredentialProperty argDto, IServiceCredentialProperty argModel, ServiceCredentialPropertyId argModelId) throws Exception {
       // A null DTO maps to null rather than throwing, so callers can pass optional children
       // straight through.
       if ( argDto == null ) {
           return null;
       }
       // A caller-supplied id takes precedence over the DTO's key fields. The model is then
       // procured under that id, even if the DTO's own key fields differ.
       ServiceCredentialPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
       if ( argModel == null ) {
           // The model is obtained through procureModel only when the caller did not pass one. A
           // supplied model is updated in place, not replaced.
           argModel = procureModel(modelId, IServiceCredentialProperty.class);
       }
       // The superclass mapping runs before the DAO fields are written. Any field it also sets is
       // overwritten by the values below.
       super.dtoToModelImpl(argDto, argModel, modelId);
       // The cast assumes every IServiceCredentialProperty model is an IDataModelImpl whose DAO is
       // a ServiceCredentialPropertyDAO. Any other implementation fails here with a
       // ClassCastException.
       ServiceCredentialPropertyDAO theDao = (ServiceCredentialPropertyDAO)((IDataModelImpl)argModel).getDAO();
       theDao.setOrganizationId(argDto.getOrganizationId());
       theDao.setServiceId(argDto.getServiceId());
       theDao.setEffectiveDate(argDto.getEffectiveDate());
       theDao.setPropertyCode(argDto.getPropertyCode());
       theDao.setType(argDto.getType());
       theDao.setStringValue(argDto.getStringValue());
       theDao.setDateValue(argDto.getDateValue());
       theDao.setDecimalValue(argDto.getDecimalValue());
       return argModel;
    }
    
    /**
    * Maps the Model object {@link IServiceCredentialProperty} to the DTO {@link ServiceCredentialProperty}.
    * @param argModel The Model object to be converted.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */   
    public ServiceCredentialProperty modelToDto(final IServiceCredentialProperty argModel) throws Exception {
       return modelToDtoImpl(argModel, null);
    }
    
    /**
    * Maps the Model object {@link IServiceCredentialProperty} to the DTO {@link ServiceCredentialProperty}.
    * @param argModel The Model object to be converted.
    * @param argDto The DTO Object to be populated from the Model object.
    * @return the DTO object created from the Model object.
    * @throws Exception
    */
    protected ServiceCredentialProperty modelToDtoImpl(final IServiceCredentialProperty argModel, ServiceCredentialProperty argDto) throws Exception {
       // A null model maps to null, mirroring the null DTO case in dtoToModelImpl.
       if ( argModel == null ) {
           return null;
       }
       if ( argDto == null ) {
           // A fresh DTO is created only when none is supplied. A supplied DTO is filled in place
           // and its other fields are kept unless the superclass overwrites them.
           argDto = new ServiceCredentialProperty();
       }
       super.modelToDtoImpl(argModel, argDto);
       ServiceCredentialPropertyDAO theDao = (ServiceCredentialPropertyDAO)((IDataModelImpl)argModel).getDAO();
       argDto.setOrganizationId(theDao.getOrganizationId());
       argDto.setServiceId(theDao.getServiceId());
       argDto.setEffectiveDate(theDao.getEffectiveDate());
       argDto.setPropertyCode(theDao.getPropertyCode());
       argDto.setType(theDao.getType());
       argDto.setStringValue(theDao.getStringValue());
       argDto.setDateValue(theDao.getDateValue());
       argDto.setDecimalValue(theDao.getDecimalValue());
       return argDto;
    }

}
