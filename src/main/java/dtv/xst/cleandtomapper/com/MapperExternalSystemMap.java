package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ExternalSystemMap;
import dtv.xst.cleandto.com.ExternalSystemMapProperty;
import dtv.xst.dao.com.ExternalSystemMapId;
import dtv.xst.dao.com.ExternalSystemMapPropertyId;
import dtv.xst.dao.com.IExternalSystemMap;
import dtv.xst.dao.com.IExternalSystemMapProperty;
import dtv.xst.dao.com.impl.ExternalSystemMapDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * @description Mapper of Clean ExternalSystemMap DTO to DB ExternalSystemMap Model
 */
public class MapperExternalSystemMap extends AbstractCleanDTOMapper {
   /**
    * Holds the one shared mapper; an AtomicReference lets concurrent first callers agree on a
    * single instance without locking.
    */
   private static AtomicReference<MapperExternalSystemMap> ATOMICINSTANCE = new AtomicReference<MapperExternalSystemMap>();

   /**
    * Returns the singleton instance of MapperExternalSystemMap
    *
    * @return MapperExternalSystemMap
    */
   public static MapperExternalSystemMap getInstance() {
     MapperExternalSystemMap mapper = ATOMICINSTANCE.get();
     if (mapper == null) {
       mapper = new MapperExternalSystemMap();
       // Two threads may both build a mapper; only the first compareAndSet wins, and the loser
       // returns the stored winner so every caller gets the same object.
       if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
   			 return ATOMICINSTANCE.get();
   		 }
     }
     return mapper;
   }


   /**
    *  Create the ID for ExternalSystemMap.
    *
    * @param  argDto  DTO with data.
    * @return ExternalSystemMapId  with the primary key.
    */
   public ExternalSystemMapId createModelId(ExternalSystemMap argDto) throws Exception {
      // The key is only system id plus organization id, so two DTOs with equal values for these
      // resolve to the same model.
      ExternalSystemMapId id = new ExternalSystemMapId();
      id.setSystemId(argDto.getSystemId());
      id.setOrganizationId(argDto.getOrganizationId());
      return id;
   }

   /**
    * Map ExternalSystemMap DTO to ExternalSystemMap Model.
    *
    * @param  argDto  DTO to be converted.
    * @return IExternalSystemMap  Model instance.
    */
   public IExternalSystemMap dtoToModel(ExternalSystemMap argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Map ExternalSystemMap DTO to ExternalSystemMap Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IExternalSystemMap  Model instance.
    */
   public IExternalSystemMap dtoToModel(ExternalSystemMap argDto, IExternalSystemMap argModel, ExternalSystemMapId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Map ExternalSystemMap DTO to ExternalSystemMap Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IExternalSystemMap  Model instance.
    */
   protected IExternalSystemMap dtoToModelImpl(ExternalSystemMap argDto, IExternalSystemMap argModel, ExternalSystemMapId argModelId) throws Exception {
      // A null DTO maps to null rather than failing, so callers may pass optional children
      // straight through.
      if (argDto == null) {
         return null;
      }
      ExternalSystemMapId modelId;

      if (argModelId != null) {
         modelId = argModelId;
      } else {
         // When no id is supplied it is derived from the DTO, so the DTO key fields must be set
         // before mapping.
         modelId = createModelId(argDto);
      }

      if(argModel == null) {
    	  // Only procured when the caller gave no model; a supplied model is updated in place and
    	  // keeps its own identity.
    	  argModel = procureModel(modelId, IExternalSystemMap.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast assumes every model here is backed by ExternalSystemMapDAO; another model type
      // fails with ClassCastException.
      ExternalSystemMapDAO theDao = (ExternalSystemMapDAO)((IDataModelImpl) argModel).getDAO() ;
      theDao.setSystemId(argDto.getSystemId());
      theDao.setSystemCd(argDto.getSystemCd());
      theDao.setOrganizationId(argDto.getOrganizationId());



      

      // handle the list of ExternalSystemMapProperty objects


      Map <ExternalSystemMapPropertyId, IExternalSystemMapProperty> mapOfExternalSystemMapPropertyModelsById  =
              argModel.getProperties().stream()
                 .collect(Collectors.toMap(e -> (ExternalSystemMapPropertyId)e.getObjectId(), e -> e));

      // Existing children are indexed by id first and the list is emptied, so the result holds
      // exactly the DTO's properties; children absent from the DTO are dropped, and two existing
      // children with one id make toMap throw IllegalStateException before this point.
      argModel.getProperties().clear();  // operate off of this and nothing else
      
      for (ExternalSystemMapProperty dtoExternalSystemMapProperty: argDto.getProperties()) {
          
          MapperExternalSystemMapProperty mapperExternalSystemMapProperty = MapperExternalSystemMapProperty.getInstance();
        
          // The child key is rebuilt from the DTO so an existing child with the same system,
          // organization and property code is reused instead of procuring a new one.
          ExternalSystemMapPropertyId relModelId = mapperExternalSystemMapProperty.createModelId(dtoExternalSystemMapProperty);
          IExternalSystemMapProperty modelExternalSystemMapProperty = mapperExternalSystemMapProperty.dtoToModel( dtoExternalSystemMapProperty, mapOfExternalSystemMapPropertyModelsById.get(relModelId), relModelId);
   	 		 	          
          // Children are added back in DTO order; a DTO with an empty property list leaves the
          // model with none.
          argModel.addExternalSystemMapProperty(modelExternalSystemMapProperty);
      }

      return argModel;
   }

   /**
    * Map ExternalSystemMap Model to ExternalSystemMap DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @return ExternalSystemMap  DTO instance.
    */
   public ExternalSystemMap modelToDto(IExternalSystemMap argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Map ExternalSystemMap Model to ExternalSystemMap DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @param  argDto  Optional DTO for update
    * @return ExternalSystemMap  DTO instance.
    */
   protected ExternalSystemMap modelToDtoImpl(IExternalSystemMap argModel, ExternalSystemMap argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
          argDto = new ExternalSystemMap();
      }

      super.modelToDtoImpl(argModel, argDto);
      // Same DAO cast as on input; only ExternalSystemMapDAO-backed models can be read.
      ExternalSystemMapDAO theDao = (ExternalSystemMapDAO)((IDataModelImpl) argModel).getDAO() ;
      argDto.setSystemId(theDao.getSystemId());
      argDto.setSystemCd(theDao.getSystemCd());
      argDto.setOrganizationId(theDao.getOrganizationId());

      

      // A fresh list is always built and set, replacing any properties already on a supplied DTO;
      // an empty model yields an empty list, never null.
      List<ExternalSystemMapProperty> listExternalSystemMapProperty = new ArrayList<>();

      for (IExternalSystemMapProperty modelExternalSystemMapProperty: argModel.getProperties()) {
    	   listExternalSystemMapProperty.add( MapperExternalSystemMapProperty.getInstance().modelToDto(modelExternalSystemMapProperty) );
      }

      argDto.setProperties( listExternalSystemMapProperty );
      
      return argDto;
   }
}
