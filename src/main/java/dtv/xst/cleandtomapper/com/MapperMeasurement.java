package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.Measurement;
import dtv.xst.cleandto.com.MeasurementProperty;
import dtv.xst.dao.com.IMeasurement;
import dtv.xst.dao.com.IMeasurementProperty;
import dtv.xst.dao.com.MeasurementId;
import dtv.xst.dao.com.MeasurementPropertyId;
import dtv.xst.dao.com.impl.MeasurementDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * @description Mapper of Clean Measurement DTO to DB Measurement Model
 */
public class MapperMeasurement extends AbstractCleanDTOMapper {
   /**
    * Holds the single shared measurement mapper; the AtomicReference avoids locking on first use.
    */
   private static AtomicReference<MapperMeasurement> ATOMICINSTANCE = new AtomicReference<MapperMeasurement>();

   /**
    * Returns the singleton instance of MapperMeasurement
    *
    * @return MapperMeasurement
    */
   public static MapperMeasurement getInstance() {
     MapperMeasurement mapper = ATOMICINSTANCE.get();
     if (mapper == null) {
       mapper = new MapperMeasurement();
       // When two threads race, the compareAndSet loser returns the winner's stored instance.
       if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
   			 return ATOMICINSTANCE.get();
   		 }
     }
     return mapper;
   }


   /**
    *  Create the ID for Measurement.
    *
    * @param  argDto  DTO with data.
    * @return MeasurementId  with the primary key.
    */
   public MeasurementId createModelId(Measurement argDto) throws Exception {
      // The key is organization, dimension and code, so the same code may exist under different
      // dimensions.
      MeasurementId id = new MeasurementId();
      id.setOrganizationId(argDto.getOrganizationId());
      id.setDimension(argDto.getDimension());
      id.setCode(argDto.getCode());
      return id;
   }

   /**
    * Map Measurement DTO to Measurement Model.
    *
    * @param  argDto  DTO to be converted.
    * @return IMeasurement  Model instance.
    */
   public IMeasurement dtoToModel(Measurement argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Map Measurement DTO to Measurement Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IMeasurement  Model instance.
    */
   public IMeasurement dtoToModel(Measurement argDto, IMeasurement argModel, MeasurementId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Map Measurement DTO to Measurement Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IMeasurement  Model instance.
    */
   protected IMeasurement dtoToModelImpl(Measurement argDto, IMeasurement argModel, MeasurementId argModelId) throws Exception {
      // A null DTO maps to null instead of throwing.
      if (argDto == null) {
         return null;
      }
      MeasurementId modelId;

      if (argModelId != null) {
         modelId = argModelId;
      } else {
         // Without an explicit id, the key is built from the DTO's organization, dimension and
         // code.
         modelId = createModelId(argDto);
      }

      if(argModel == null) {
    	  // Procured only when the caller supplied no model; a supplied model keeps its identity.
    	  argModel = procureModel(modelId, IMeasurement.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);
      // Assumes a MeasurementDAO-backed model; any other model throws ClassCastException.
      MeasurementDAO theDao = (MeasurementDAO)((IDataModelImpl) argModel).getDAO() ;
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setDimension(argDto.getDimension());
      theDao.setCode(argDto.getCode());
      theDao.setName(argDto.getName());
      theDao.setSymbol(argDto.getSymbol());
      // Factor and quantity scale are copied as they are, with no range check, and nulls clear
      // them.
      theDao.setFactor(argDto.getFactor());
      theDao.setQtyScale(argDto.getQtyScale());



      

      // handle the list of MeasurementProperty objects


      Map <MeasurementPropertyId, IMeasurementProperty> mapOfMeasurementPropertyModelsById  =
              argModel.getProperties().stream()
                 .collect(Collectors.toMap(e -> (MeasurementPropertyId)e.getObjectId(), e -> e));

      // Existing children are indexed by id before clearing, so the model keeps only the DTO's
      // properties; duplicate ids among existing children make toMap throw first.
      argModel.getProperties().clear();  // operate off of this and nothing else
      
      for (MeasurementProperty dtoMeasurementProperty: argDto.getProperties()) {
          
          MapperMeasurementProperty mapperMeasurementProperty = MapperMeasurementProperty.getInstance();
        
          // The child key comes from the DTO, letting an existing child with the same key be
          // reused.
          MeasurementPropertyId relModelId = mapperMeasurementProperty.createModelId(dtoMeasurementProperty);
          IMeasurementProperty modelMeasurementProperty = mapperMeasurementProperty.dtoToModel( dtoMeasurementProperty, mapOfMeasurementPropertyModelsById.get(relModelId), relModelId);
   	 		 	          
          // Children are re-added in DTO order; an empty DTO list leaves the model with none.
          argModel.addMeasurementProperty(modelMeasurementProperty);
      }

      return argModel;
   }

   /**
    * Map Measurement Model to Measurement DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @return Measurement  DTO instance.
    */
   public Measurement modelToDto(IMeasurement argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Map Measurement Model to Measurement DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @param  argDto  Optional DTO for update
    * @return Measurement  DTO instance.
    */
   protected Measurement modelToDtoImpl(IMeasurement argModel, Measurement argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
          argDto = new Measurement();
      }

      super.modelToDtoImpl(argModel, argDto);
      // Same DAO cast as on the way in.
      MeasurementDAO theDao = (MeasurementDAO)((IDataModelImpl) argModel).getDAO() ;
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setDimension(theDao.getDimension());
      argDto.setCode(theDao.getCode());
      argDto.setName(theDao.getName());
      argDto.setSymbol(theDao.getSymbol());
      argDto.setFactor(theDao.getFactor());
      argDto.setQtyScale(theDao.getQtyScale());



      

      // A new list is always built and set, replacing any existing DTO properties; no properties
      // gives an empty list, never null.
      List<MeasurementProperty> listMeasurementProperty = new ArrayList<>();

      for (IMeasurementProperty modelMeasurementProperty: argModel.getProperties()) {
    	   listMeasurementProperty.add( MapperMeasurementProperty.getInstance().modelToDto(modelMeasurementProperty) );
      }

      argDto.setProperties( listMeasurementProperty );
      
      return argDto;
   }
}
