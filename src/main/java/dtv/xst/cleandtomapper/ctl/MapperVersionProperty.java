package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.VersionProperty;
import dtv.xst.dao.ctl.IVersionProperty;
import dtv.xst.dao.ctl.VersionPropertyId;
import dtv.xst.dao.ctl.impl.VersionPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Clean DTO Mapper for dtv.xst.cleandto.ctl.VersionProperty objects.
 */
public class MapperVersionProperty extends AbstractCleanDTOMapper
{
   /**
    * Holds the one shared mapper; an AtomicReference lets getInstance publish it without locking.
    */
   private static AtomicReference<MapperVersionProperty> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of the class.
    * 
    * @return The singleton instance
    */
   public static MapperVersionProperty getInstance()
   {
      MapperVersionProperty mapper = ATOMICINSTANCE.get();

      if (mapper == null)
      {
         mapper = new MapperVersionProperty();

         // If another thread stored a mapper first, that one is returned and this one is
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
    * @param argDto The VersionProperty DTO.
    * @return VersionPropertyId
    * @throws Exception Indicates an error occurred during ID creation.
    */
   public VersionPropertyId createModelId(VersionProperty argDto) throws Exception
   {
      // The key is the parent version's organization and sequence plus the property code, so codes
      // are unique within one version.
      VersionPropertyId id = new VersionPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setSeq(argDto.getSeq());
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
   public IVersionProperty dtoToModel(VersionProperty argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The VersionProperty DTO instance.
    * @param argModel The existing Model instance to update; may be null  to create a new instance.
    * @param argModelId The VersionPropertyId for an existing Model; may be null to create the Model ID.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IVersionProperty dtoToModel(VersionProperty argDto, IVersionProperty argModel,
                              VersionPropertyId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Populates the model with data from the DTO.
    *
    * @param argDto The VersionProperty DTO instance.
    * @param argModel The existing Model instance to update.
    * @param argModelId The VersionPropertyId used for an existing Model.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected IVersionProperty dtoToModelImpl(VersionProperty argDto, IVersionProperty argModel,
                                             VersionPropertyId argModelId) throws Exception
   {
      // A null DTO returns null and no model is procured.
      if (argDto == null)
      {
         return null;
      }
      // A passed ID is used as given; it is built from the DTO only when none is supplied.
      VersionPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         argModel = procureModel(modelId, IVersionProperty.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires a model backed by VersionPropertyDAO; another type throws
      // ClassCastException.
      VersionPropertyDAO theDao = (VersionPropertyDAO)((IDataModelImpl)argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setSeq(argDto.getSeq());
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
   public VersionProperty modelToDto(IVersionProperty argModel) throws Exception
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
   protected VersionProperty modelToDtoImpl(IVersionProperty argModel, VersionProperty argDto) throws Exception
   {
      // A null model maps to null rather than an empty DTO.
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new VersionProperty();
      }
      super.modelToDtoImpl(argModel, argDto);
      VersionPropertyDAO theDao = (VersionPropertyDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setSeq(theDao.getSeq());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());

      //return value
      return argDto;
   }
}
