package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.ServiceRetryProperty;
import dtv.xst.dao.ctl.IServiceRetryProperty;
import dtv.xst.dao.ctl.ServiceRetryPropertyId;
import dtv.xst.dao.ctl.impl.ServiceRetryPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Clean DTO Mapper for dtv.xst.cleandto.ctl.ServiceRetryProperty objects.
 */
public class MapperServiceRetryProperty extends AbstractCleanDTOMapper
{
   /**
    * Holds the one shared mapper; an AtomicReference lets getInstance publish it without locking.
    */
   private static AtomicReference<MapperServiceRetryProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of the class.
    * 
    * @return The singleton instance
    */
   public static MapperServiceRetryProperty getInstance()
   {
      MapperServiceRetryProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null)
      {
         mapper = new MapperServiceRetryProperty();

         // If another thread stored a mapper first, that one is returned and the local one is
         // discarded.
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    * Generates the model ID representing the specified DTO.
    *
    * @param argDto The ServiceRetryProperty DTO.
    * @return ServiceRetryPropertyId
    * @throws Exception Indicates an error occurred during ID creation.
    */
   public ServiceRetryPropertyId createModelId(ServiceRetryProperty argDto) throws Exception
   {
      // The key is the six parent retry fields plus the property code, so codes must be unique
      // within one retry.
      ServiceRetryPropertyId id = new ServiceRetryPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setWorkstationId(argDto.getWorkstationId());
      id.setRetryId(argDto.getRetryId());
      id.setServiceId(argDto.getServiceId());
      id.setServiceType(argDto.getServiceType());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The DTO instance.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IServiceRetryProperty dtoToModel(ServiceRetryProperty argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The ServiceRetryProperty DTO instance.
    * @param argModel The existing Model instance to update; may be null  to create a new instance.
    * @param argModelId The ServiceRetryPropertyId for an existing Model; may be null to create the Model ID.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IServiceRetryProperty dtoToModel(ServiceRetryProperty argDto, IServiceRetryProperty argModel,
                              ServiceRetryPropertyId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Populates the model with data from the DTO.
    *
    * @param argDto The ServiceRetryProperty DTO instance.
    * @param argModel The existing Model instance to update.
    * @param argModelId The ServiceRetryPropertyId used for an existing Model.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected IServiceRetryProperty dtoToModelImpl(ServiceRetryProperty argDto, IServiceRetryProperty argModel,
                                             ServiceRetryPropertyId argModelId) throws Exception
   {
      // A null DTO returns null and no model is procured.
      if (argDto == null)
      {
         return null;
      }
      // A passed ID is used as given; it is only built from the DTO when none is supplied, as when
      // called with no existing model.
      ServiceRetryPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         argModel = procureModel(modelId, IServiceRetryProperty.class);
      }
      // The base mapping runs first, so the copies below take precedence for shared fields.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires a model backed by ServiceRetryPropertyDAO; another type throws
      // ClassCastException.
      ServiceRetryPropertyDAO theDao = (ServiceRetryPropertyDAO)((IDataModelImpl)argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setRetryId(argDto.getRetryId());
      theDao.setServiceId(argDto.getServiceId());
      theDao.setServiceType(argDto.getServiceType());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

      return argModel;
   }

   /**
    * Converts the Model instance to a CleanDTO.
    * 
    * @param argModel The Model instance
    * @return The CleanDTO instance representing the Model, null if the model is null
    * @throws Exception if there is an error converting the model to a DTO.
    */
   public ServiceRetryProperty modelToDto(IServiceRetryProperty argModel) throws Exception
   {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Populates the DTO with data from the model.
    * 
    * @param argModel The Model instance
    * @param argDto The DTO instance to update. This may be null to create a new one.
    * @return The CleanDTO instance representing the Model, null if the model is null
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected ServiceRetryProperty modelToDtoImpl(IServiceRetryProperty argModel, ServiceRetryProperty argDto) throws Exception
   {
      // A null model maps to null rather than an empty DTO.
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new ServiceRetryProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      ServiceRetryPropertyDAO theDao = (ServiceRetryPropertyDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setRetryId(theDao.getRetryId());
      argDto.setServiceId(theDao.getServiceId());
      argDto.setServiceType(theDao.getServiceType());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      //return value
      return argDto;
   }
}
