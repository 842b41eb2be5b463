package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.ServiceResponseLogProperty;
import dtv.xst.dao.ctl.IServiceResponseLogProperty;
import dtv.xst.dao.ctl.ServiceResponseLogPropertyId;
import dtv.xst.dao.ctl.impl.ServiceResponseLogPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Clean DTO Mapper for dtv.xst.cleandto.ctl.ServiceResponseLogProperty objects.
 */
public class MapperServiceResponseLogProperty extends AbstractCleanDTOMapper
{
   /**
    * Holds the one shared mapper; an AtomicReference lets getInstance publish it without locking.
    */
   private static AtomicReference<MapperServiceResponseLogProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of the class.
    * 
    * @return The singleton instance
    */
   public static MapperServiceResponseLogProperty getInstance()
   {
      MapperServiceResponseLogProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null)
      {
         mapper = new MapperServiceResponseLogProperty();

         // Two threads may both build a mapper; only the first compareAndSet wins, and the loser
         // returns the winner so every caller sees the same instance.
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
    * @param argDto The ServiceResponseLogProperty DTO.
    * @return ServiceResponseLogPropertyId
    * @throws Exception Indicates an error occurred during ID creation.
    */
   public ServiceResponseLogPropertyId createModelId(ServiceResponseLogProperty argDto) throws Exception
   {
      // The four key fields must match the ones the DAO gets below, or a procured model would be
      // keyed differently from the data written into it.
      ServiceResponseLogPropertyId id = new ServiceResponseLogPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setSystemId(argDto.getSystemId());
      id.setMessageId(argDto.getMessageId());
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
   public IServiceResponseLogProperty dtoToModel(ServiceResponseLogProperty argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The ServiceResponseLogProperty DTO instance.
    * @param argModel The existing Model instance to update; may be null  to create a new instance.
    * @param argModelId The ServiceResponseLogPropertyId for an existing Model; may be null to create the Model ID.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IServiceResponseLogProperty dtoToModel(ServiceResponseLogProperty argDto, IServiceResponseLogProperty argModel,
                              ServiceResponseLogPropertyId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Populates the model with data from the DTO.
    *
    * @param argDto The ServiceResponseLogProperty DTO instance.
    * @param argModel The existing Model instance to update.
    * @param argModelId The ServiceResponseLogPropertyId used for an existing Model.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected IServiceResponseLogProperty dtoToModelImpl(ServiceResponseLogProperty argDto, IServiceResponseLogProperty argModel,
                                             ServiceResponseLogPropertyId argModelId) throws Exception
   {
      // A null DTO yields null before any ID is built or model procured, so nothing is created for
      // missing input.
      if (argDto == null)
      {
         return null;
      }
      // A caller-supplied ID is used as given and is not checked against the DTO's own key fields.
      ServiceResponseLogPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         // A model is procured only when the caller passes none; an existing model is updated in
         // place.
         argModel = procureModel(modelId, IServiceResponseLogProperty.class);
      }
      // The base mapping runs first so the field copies below overwrite anything it sets on the
      // same fields.
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast assumes the model's implementation exposes a ServiceResponseLogPropertyDAO; any
      // other model type fails here with ClassCastException.
      ServiceResponseLogPropertyDAO theDao = (ServiceResponseLogPropertyDAO)((IDataModelImpl)argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setSystemId(argDto.getSystemId());
      theDao.setMessageId(argDto.getMessageId());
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
   public ServiceResponseLogProperty modelToDto(IServiceResponseLogProperty argModel) throws Exception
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
   protected ServiceResponseLogProperty modelToDtoImpl(IServiceResponseLogProperty argModel, ServiceResponseLogProperty argDto) throws Exception
   {
      // A null model maps to null rather than an empty DTO.
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         // A fresh DTO is built only when none is passed; a passed DTO is filled in place and
         // returned.
         argDto = new ServiceResponseLogProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      ServiceResponseLogPropertyDAO theDao = (ServiceResponseLogPropertyDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setSystemId(theDao.getSystemId());
      argDto.setMessageId(theDao.getMessageId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      //return value
      return argDto;
   }
}
