package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.Version;
import dtv.xst.cleandto.ctl.VersionProperty;
import dtv.xst.dao.ctl.IVersion;
import dtv.xst.dao.ctl.IVersionProperty;
import dtv.xst.dao.ctl.VersionId;
import dtv.xst.dao.ctl.VersionPropertyId;
import dtv.xst.dao.ctl.impl.VersionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * The Clean DTO Mapper for dtv.xst.cleandto.ctl.Version objects.
 */
public class MapperVersion extends AbstractCleanDTOMapper
{
   /**
    * Holds the one shared mapper; an AtomicReference lets getInstance publish it without locking.
    */
   private static AtomicReference<MapperVersion> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Retrieves the singleton instance of the class.
    * 
    * @return The singleton instance
    */
   public static MapperVersion getInstance()
   {
      MapperVersion mapper = ATOMICINSTANCE.get();

      if (mapper == null)
      {
         mapper = new MapperVersion();

         // Only the first compareAndSet stores its mapper; a losing thread returns the stored one
         // so all callers share it.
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
    * @param argDto The Version DTO.
    * @return VersionId
    * @throws Exception Indicates an error occurred during ID creation.
    */
   public VersionId createModelId(Version argDto) throws Exception
   {
      // The key is the organization and sequence; VersionPropertyId adds the property code to this
      // pair.
      VersionId id = new VersionId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setSeq(argDto.getSeq());
      return id;
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The DTO instance.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IVersion dtoToModel(Version argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Converts the CleanDTO to a Model instance.
    *
    * @param argDto The Version DTO instance.
    * @param argModel The existing Model instance to update; may be null  to create a new instance.
    * @param argModelId The VersionId for an existing Model; may be null to create the Model ID.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   public IVersion dtoToModel(Version argDto, IVersion argModel,
                              VersionId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Populates the model with data from the DTO.
    *
    * @param argDto The Version DTO instance.
    * @param argModel The existing Model instance to update.
    * @param argModelId The VersionId used for an existing Model.
    * @return The Model instance, or null if the DTO is null.
    * @throws Exception Indicates an error occurred during conversion.
    */
   protected IVersion dtoToModelImpl(Version argDto, IVersion argModel,
                                             VersionId argModelId) throws Exception
   {
      // A null DTO returns null before any ID or model is made.
      if (argDto == null)
      {
         return null;
      }
      VersionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         // A model is procured only when none is passed; otherwise the given one is updated in
         // place.
         argModel = procureModel(modelId, IVersion.class);
      }
      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires a model backed by VersionDAO; another type throws ClassCastException.
      VersionDAO theDao = (VersionDAO)((IDataModelImpl)argModel).getDAO();

      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setSeq(argDto.getSeq());
      theDao.setBaseSchemaVersion(argDto.getBaseSchemaVersion());
      theDao.setCustomerSchemaVersion(argDto.getCustomerSchemaVersion());
      theDao.setCustomer(argDto.getCustomer());
      theDao.setBaseSchemaDate(argDto.getBaseSchemaDate());
      theDao.setCustomerSchemaDate(argDto.getCustomerSchemaDate());
      //add children
      Map<VersionPropertyId, IVersionProperty> mapOfVersionPropertyModelsById =
              argModel.getProperties().stream().collect(Collectors.toMap(e -> (VersionPropertyId) e.getObjectId(), e -> e));
      // Existing children were indexed by ID first so matching ones are reused after the clear;
      // duplicate IDs among them make Collectors.toMap throw IllegalStateException.
      argModel.getProperties().clear();
      // The resulting child list follows the DTO's order and holds only the DTO's properties;
      // others are dropped.
      for (VersionProperty dtoVersionProperty : argDto.getProperties())
      {
          MapperVersionProperty mapperVersionProperty = 
              MapperVersionProperty.getInstance();
          VersionPropertyId relModelId = mapperVersionProperty.createModelId(dtoVersionProperty);
          IVersionProperty modelVersionProperty =  
                  mapperVersionProperty.dtoToModel(dtoVersionProperty, mapOfVersionPropertyModelsById.get(relModelId), relModelId);
          argModel.addVersionProperty(modelVersionProperty);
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
   public Version modelToDto(IVersion argModel) throws Exception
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
   protected Version modelToDtoImpl(IVersion argModel, Version argDto) throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      if (argDto == null)
      {
         argDto = new Version();
      }
      super.modelToDtoImpl(argModel, argDto);
      VersionDAO theDao = (VersionDAO)((IDataModelImpl)argModel).getDAO();

      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setSeq(theDao.getSeq());
      argDto.setBaseSchemaVersion(theDao.getBaseSchemaVersion());
      argDto.setCustomerSchemaVersion(theDao.getCustomerSchemaVersion());
      argDto.setCustomer(theDao.getCustomer());
      argDto.setBaseSchemaDate(theDao.getBaseSchemaDate());
      argDto.setCustomerSchemaDate(theDao.getCustomerSchemaDate());
      //add children
      List<VersionProperty> listVersionProperty = new ArrayList<>();
      // The properties list is always set, so a model with no children gives an empty list rather
      // than null.
      for (IVersionProperty modelVersionProperty : argModel.getProperties())
      {
         listVersionProperty.add(MapperVersionProperty.getInstance().modelToDto(modelVersionProperty));
      }
      argDto.setProperties(listVersionProperty);

      //return value
      return argDto;
   }
}
