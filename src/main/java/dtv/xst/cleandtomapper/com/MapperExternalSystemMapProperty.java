package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ExternalSystemMapProperty;
import dtv.xst.dao.com.ExternalSystemMapPropertyId;
import dtv.xst.dao.com.IExternalSystemMapProperty;
import dtv.xst.dao.com.impl.ExternalSystemMapPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * @description Mapper of Clean ExternalSystemMapProperty DTO to DB ExternalSystemMapProperty Model
 */
public class MapperExternalSystemMapProperty extends AbstractCleanDTOMapper {
   /**
    * Holds the one shared property mapper; an AtomicReference lets concurrent first callers settle
    * on a single instance.
    */
   private static AtomicReference<MapperExternalSystemMapProperty> ATOMICINSTANCE = new AtomicReference<MapperExternalSystemMapProperty>();

   /**
    * Returns the singleton instance of MapperExternalSystemMapProperty
    *
    * @return MapperExternalSystemMapProperty
    */
   public static MapperExternalSystemMapProperty getInstance() {
     MapperExternalSystemMapProperty mapper = ATOMICINSTANCE.get();
     if (mapper == null) {
       mapper = new MapperExternalSystemMapProperty();
       // When a concurrent caller stored its mapper first, this one is discarded and the stored
       // one returned.
       if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
   			 return ATOMICINSTANCE.get();
   		 }
     }
     return mapper;
   }


   /**
    *  Create the ID for ExternalSystemMapProperty.
    *
    * @param  argDto  DTO with data.
    * @return ExternalSystemMapPropertyId  with the primary key.
    */
   public ExternalSystemMapPropertyId createModelId(ExternalSystemMapProperty argDto) throws Exception {
      // The property key adds the property code to the parent's system and organization ids, so
      // codes must be unique within one map.
      ExternalSystemMapPropertyId id = new ExternalSystemMapPropertyId();
      id.setSystemId(argDto.getSystemId());
      id.setOrganizationId(argDto.getOrganizationId());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Map ExternalSystemMapProperty DTO to ExternalSystemMapProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @return IExternalSystemMapProperty  Model instance.
    */
   public IExternalSystemMapProperty dtoToModel(ExternalSystemMapProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Map ExternalSystemMapProperty DTO to ExternalSystemMapProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IExternalSystemMapProperty  Model instance.
    */
   public IExternalSystemMapProperty dtoToModel(ExternalSystemMapProperty argDto, IExternalSystemMapProperty argModel, ExternalSystemMapPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Map ExternalSystemMapProperty DTO to ExternalSystemMapProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IExternalSystemMapProperty  Model instance.
    */
   protected IExternalSystemMapProperty dtoToModelImpl(ExternalSystemMapProperty argDto, IExternalSystemMapProperty argModel, ExternalSystemMapPropertyId argModelId) throws Exception {
      // A null DTO yields null instead of throwing.
      if (argDto == null) {
         return null;
      }
      ExternalSystemMapPropertyId modelId;

      if (argModelId != null) {
         modelId = argModelId;
      } else {
         // With no id given, the key comes from the DTO's own key fields.
         modelId = createModelId(argDto);
      }

      if(argModel == null) {
    	  // A fresh or looked-up model is obtained only when the caller supplied none; the parent
    	  // mapper passes the matching existing child here.
    	  argModel = procureModel(modelId, IExternalSystemMapProperty.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);
      // Assumes the model is backed by ExternalSystemMapPropertyDAO; other models fail the cast.
      ExternalSystemMapPropertyDAO theDao = (ExternalSystemMapPropertyDAO)((IDataModelImpl) argModel).getDAO() ;
      theDao.setSystemId(argDto.getSystemId());
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      // All value fields are copied as they are, including nulls, so a value missing from the DTO
      // clears it on the model.
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());



 
      return argModel;
   }

   /**
    * Map ExternalSystemMapProperty Model to ExternalSystemMapProperty DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @return ExternalSystemMapProperty  DTO instance.
    */
   public ExternalSystemMapProperty modelToDto(IExternalSystemMapProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Map ExternalSystemMapProperty Model to ExternalSystemMapProperty DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @param  argDto  Optional DTO for update
    * @return ExternalSystemMapProperty  DTO instance.
    */
   protected ExternalSystemMapProperty modelToDtoImpl(IExternalSystemMapProperty argModel, ExternalSystemMapProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      // With no target DTO a new one is created; a supplied DTO is overwritten field by field.
      if (argDto == null) {
          argDto = new ExternalSystemMapProperty();
      }

      super.modelToDtoImpl(argModel, argDto);
      // Reads through the same DAO type as dtoToModelImpl writes, so both directions carry the
      // same field set.
      ExternalSystemMapPropertyDAO theDao = (ExternalSystemMapPropertyDAO)((IDataModelImpl) argModel).getDAO() ;
      argDto.setSystemId(theDao.getSystemId());
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());



      
      return argDto;
   }
}
