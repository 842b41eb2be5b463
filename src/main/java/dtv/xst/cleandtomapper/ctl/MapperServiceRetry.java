package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.ServiceRetry;
import dtv.xst.cleandto.ctl.ServiceRetryProperty;
import dtv.xst.dao.ctl.IServiceRetry;
import dtv.xst.dao.ctl.IServiceRetryProperty;
import dtv.xst.dao.ctl.ServiceRetryId;
import dtv.xst.dao.ctl.ServiceRetryPropertyId;
import dtv.xst.dao.ctl.impl.ServiceRetryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The Clean DTO Mapper for dtv.xst.cleandto.ctl.ServiceRetry objects.
 */
public class MapperServiceRetry extends AbstractCleanDTOMapper
{
   /**
    * Holds the one shared mapper; an AtomicReference lets getInstance publish it without locking.
    */
   private static AtomicReference<MapperServiceRetry> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of the class.
    * 
    * @return The singleton instance
    */
   public static MapperServiceRetry getInstance()
   {
      MapperServiceRetry mapper = ATOMICINSTANCE.get();

      if (mapper == null)
      {
         mapper = new MapperServiceRetry();

         // When two threads race, only the first compareAndSet stores its mapper and the other
         // thread returns that stored one.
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
    * @param argDto The ServiceRetry DTO.
    * @return ServiceRetryId
    * @throws Exception Indicates an error occurred during ID creation.
    */
   public ServiceRetryId createModelId(ServiceRetry argDto) throws Exception
   {
      // These six key fields also lead the ServiceRetryPropertyId, so child properties are keyed
      // under the same retry.
      ServiceRetryId id = new ServiceRetryId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setRetailLocationId(argDto.getRetailLocationId());
      id.setWorkstationId(argDto.getWorkstationId());
      id.setRetryId(argDto.getRetryId());
      id.setServiceId(argDto.getServiceId());
      id.setServiceType(argDto.getServiceType());
      return id;
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The DTO instance.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IServiceRetry dtoToModel(ServiceRetry argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The ServiceRetry DTO instance.
    * @param argModel The existing Model instance to update; may be null  to create a new instance.
    * @param argModelId The ServiceRetryId for an existing Model; may be null to create the Model ID.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IServiceRetry dtoToModel(ServiceRetry argDto, IServiceRetry argModel,
                              ServiceRetryId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Populates the model with data from the DTO.
    *
    * @param argDto The ServiceRetry DTO instance.
    * @param argModel The existing Model instance to update.
    * @param argModelId The ServiceRetryId used for an existing Model.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected IServiceRetry dtoToModelImpl(ServiceRetry argDto, IServiceRetry argModel,
                                             ServiceRetryId argModelId) throws Exception
   {
      // A null DTO returns null before any ID or model is made.
      if (argDto == null)
      {
         return null;
      }
      ServiceRetryId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         // A model is procured only when none is passed; otherwise the given one is updated in
         // place.
         argModel = procureModel(modelId, IServiceRetry.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires a model backed by ServiceRetryDAO; another type throws
      // ClassCastException.
      ServiceRetryDAO theDao = (ServiceRetryDAO)((IDataModelImpl)argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setRetryId(argDto.getRetryId());
      theDao.setServiceId(argDto.getServiceId());
      theDao.setServiceType(argDto.getServiceType());
      theDao.setRetryType(argDto.getRetryType());
      theDao.setProcessingWorkstationId(argDto.getProcessingWorkstationId());
      theDao.setEntryDateTime(argDto.getEntryDateTime());
      theDao.setLastAttemptTime(argDto.getLastAttemptTime());
      theDao.setRetryCount(argDto.getRetryCount());
      theDao.setContextInfo(argDto.getContextInfo());
      theDao.setRequestData(argDto.getRequestData());
      //add children
      Map<ServiceRetryPropertyId, IServiceRetryProperty> mapOfServiceRetryPropertyModelsById =
              argModel.getProperties().stream().collect(Collectors.toMap(e -> (ServiceRetryPropertyId) e.getObjectId(), e -> e));
      // Existing children are indexed by ID before the list is cleared so that matching ones can
      // be reused instead of procured again. Collectors.toMap throws IllegalStateException if two
      // existing children share an ID.
      argModel.getProperties().clear();
      // The model's child list ends up in the DTO's order and holds only children the DTO lists;
      // old children absent from the DTO are dropped.
      for (ServiceRetryProperty dtoServiceRetryProperty : argDto.getProperties())
      {
          MapperServiceRetryProperty mapperServiceRetryProperty = 
              MapperServiceRetryProperty.getInstance();
          ServiceRetryPropertyId relModelId = mapperServiceRetryProperty.createModelId(dtoServiceRetryProperty);
          // A null from the map means no existing child has this ID, so the child mapper procures
          // a new one.
          IServiceRetryProperty modelServiceRetryProperty =  
                  mapperServiceRetryProperty.dtoToModel(dtoServiceRetryProperty, mapOfServiceRetryPropertyModelsById.get(relModelId), relModelId);
          argModel.addServiceRetryProperty(modelServiceRetryProperty);
      }
      return argModel;
   }

   /**
    * Converts the Model instance to a CleanDTO.
    * 
    * @param argModel The Model instance
    * @return The CleanDTO instance representing the Model, null if the model is null
    * @throws Exception if there is an error converting the model to a DTO.
    */
   public ServiceRetry modelToDto(IServiceRetry argModel) throws Exception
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
   protected ServiceRetry modelToDtoImpl(IServiceRetry argModel, ServiceRetry argDto) throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new ServiceRetry();
      }
      super.modelToDtoImpl(argModel, argDto);
      ServiceRetryDAO theDao = (ServiceRetryDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setRetryId(theDao.getRetryId());
      argDto.setServiceId(theDao.getServiceId());
      argDto.setServiceType(theDao.getServiceType());
      argDto.setRetryType(theDao.getRetryType());
      argDto.setProcessingWorkstationId(theDao.getProcessingWorkstationId());
      argDto.setEntryDateTime(theDao.getEntryDateTime());
      argDto.setLastAttemptTime(theDao.getLastAttemptTime());
      argDto.setRetryCount(theDao.getRetryCount());
      argDto.setContextInfo(theDao.getContextInfo());
      argDto.setRequestData(theDao.getRequestData());
      //add children
      List<ServiceRetryProperty> listServiceRetryProperty = new ArrayList<>();
      // Each child is mapped in the model's order; the list is always set, so a model with no
      // properties gives an empty list, not null.
      for (IServiceRetryProperty modelServiceRetryProperty : argModel.getProperties())
      {
         listServiceRetryProperty.add(MapperServiceRetryProperty.getInstance().modelToDto(modelServiceRetryProperty));
      }
      argDto.setProperties(listServiceRetryProperty);

      //return value
      return argDto;
   }
}
