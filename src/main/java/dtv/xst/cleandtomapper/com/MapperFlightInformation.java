package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.FlightInformation;
import dtv.xst.cleandto.com.FlightInformationProperty;
import dtv.xst.dao.com.FlightInformationId;
import dtv.xst.dao.com.FlightInformationPropertyId;
import dtv.xst.dao.com.IFlightInformation;
import dtv.xst.dao.com.IFlightInformationProperty;
import dtv.xst.dao.com.impl.FlightInformationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 *
 * @description Mapper of Clean FlightInformation DTO to DB FlightInformation Model
 */
public class MapperFlightInformation extends AbstractCleanDTOMapper {
   /**
    * Holds the one shared flight mapper; the AtomicReference lets concurrent first callers agree
    * on one instance.
    */
   private static AtomicReference<MapperFlightInformation> ATOMICINSTANCE = new AtomicReference<MapperFlightInformation>();

   /**
    * Returns the singleton instance of MapperFlightInformation
    *
    * @return MapperFlightInformation
    */
   public static MapperFlightInformation getInstance() {
     MapperFlightInformation mapper = ATOMICINSTANCE.get();
     if (mapper == null) {
       mapper = new MapperFlightInformation();
       // Both racing threads may build a mapper, but only the compareAndSet winner is kept and
       // returned to everyone.
       if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
   			 return ATOMICINSTANCE.get();
   		 }
     }
     return mapper;
   }


   /**
    *  Create the ID for FlightInformation.
    *
    * @param  argDto  DTO with data.
    * @return FlightInformationId  with the primary key.
    */
   public FlightInformationId createModelId(FlightInformation argDto) throws Exception {
      // The flight key is organization, scheduled date and time, origin airport and flight number;
      // the destination and via airports are not part of it.
      FlightInformationId id = new FlightInformationId();
      id.setOrganizationId(argDto.getOrganizationId());
      // Because the schedule time is in the key, a changed time maps to a different model rather
      // than updating the old one.
      id.setScheduledDateTime(argDto.getScheduledDateTime());
      id.setOriginAirport(argDto.getOriginAirport());
      id.setFlightNumber(argDto.getFlightNumber());
      return id;
   }

   /**
    * Map FlightInformation DTO to FlightInformation Model.
    *
    * @param  argDto  DTO to be converted.
    * @return IFlightInformation  Model instance.
    */
   public IFlightInformation dtoToModel(FlightInformation argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Map FlightInformation DTO to FlightInformation Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IFlightInformation  Model instance.
    */
   public IFlightInformation dtoToModel(FlightInformation argDto, IFlightInformation argModel, FlightInformationId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Map FlightInformation DTO to FlightInformation Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IFlightInformation  Model instance.
    */
   protected IFlightInformation dtoToModelImpl(FlightInformation argDto, IFlightInformation argModel, FlightInformationId argModelId) throws Exception {
      // A null DTO maps to null rather than failing.
      if (argDto == null) {
         return null;
      }
      FlightInformationId modelId;

      if (argModelId != null) {
         modelId = argModelId;
      } else {
         // With no id given, the key is derived from the DTO, so its four key fields must be
         // filled.
         modelId = createModelId(argDto);
      }

      if(argModel == null) {
    	  // Procured only when no model was supplied; a supplied model is updated in place.
    	  argModel = procureModel(modelId, IFlightInformation.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires a FlightInformationDAO-backed model; anything else throws
      // ClassCastException.
      FlightInformationDAO theDao = (FlightInformationDAO)((IDataModelImpl) argModel).getDAO() ;
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setScheduledDateTime(argDto.getScheduledDateTime());
      theDao.setOriginAirport(argDto.getOriginAirport());
      theDao.setFlightNumber(argDto.getFlightNumber());
      theDao.setDestinationAirport(argDto.getDestinationAirport());
      // Via airports are copied as they are, so a null on the DTO clears the stored value.
      theDao.setVia1Airport(argDto.getVia1Airport());
      theDao.setVia2Airport(argDto.getVia2Airport());
      theDao.setVia3Airport(argDto.getVia3Airport());



      

      // handle the list of FlightInformationProperty objects


      Map <FlightInformationPropertyId, IFlightInformationProperty> mapOfFlightInformationPropertyModelsById  =
              argModel.getProperties().stream()
                 .collect(Collectors.toMap(e -> (FlightInformationPropertyId)e.getObjectId(), e -> e));

      // Children are indexed by id before clearing, so the model ends with exactly the DTO's
      // properties; duplicate ids among existing children make toMap throw before the clear.
      argModel.getProperties().clear();  // operate off of this and nothing else
      
      for (FlightInformationProperty dtoFlightInformationProperty: argDto.getProperties()) {
          
          MapperFlightInformationProperty mapperFlightInformationProperty = MapperFlightInformationProperty.getInstance();
        
          // The child key repeats the flight key plus property code, so an existing child with
          // matching values is reused.
          FlightInformationPropertyId relModelId = mapperFlightInformationProperty.createModelId(dtoFlightInformationProperty);
          IFlightInformationProperty modelFlightInformationProperty = mapperFlightInformationProperty.dtoToModel( dtoFlightInformationProperty, mapOfFlightInformationPropertyModelsById.get(relModelId), relModelId);
   	 		 	          
          // Children are re-added in DTO order; an empty DTO list leaves no properties.
          argModel.addFlightInformationProperty(modelFlightInformationProperty);
      }

      return argModel;
   }

   /**
    * Map FlightInformation Model to FlightInformation DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @return FlightInformation  DTO instance.
    */
   public FlightInformation modelToDto(IFlightInformation argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Map FlightInformation Model to FlightInformation DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @param  argDto  Optional DTO for update
    * @return FlightInformation  DTO instance.
    */
   protected FlightInformation modelToDtoImpl(IFlightInformation argModel, FlightInformation argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      if (argDto == null) {
          argDto = new FlightInformation();
      }

      super.modelToDtoImpl(argModel, argDto);
      // Same DAO cast as when mapping to the model.
      FlightInformationDAO theDao = (FlightInformationDAO)((IDataModelImpl) argModel).getDAO() ;
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setScheduledDateTime(theDao.getScheduledDateTime());
      argDto.setOriginAirport(theDao.getOriginAirport());
      argDto.setFlightNumber(theDao.getFlightNumber());
      argDto.setDestinationAirport(theDao.getDestinationAirport());
      argDto.setVia1Airport(theDao.getVia1Airport());
      argDto.setVia2Airport(theDao.getVia2Airport());
      argDto.setVia3Airport(theDao.getVia3Airport());



      

      // A new list always replaces any properties on a supplied DTO; a model without properties
      // gives an empty list, not null.
      List<FlightInformationProperty> listFlightInformationProperty = new ArrayList<>();

      for (IFlightInformationProperty modelFlightInformationProperty: argModel.getProperties()) {
    	   listFlightInformationProperty.add( MapperFlightInformationProperty.getInstance().modelToDto(modelFlightInformationProperty) );
      }

      argDto.setProperties( listFlightInformationProperty );
      
      return argDto;
   }
}
