package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.FlightInformationProperty;
import dtv.xst.dao.com.FlightInformationPropertyId;
import dtv.xst.dao.com.IFlightInformationProperty;
import dtv.xst.dao.com.impl.FlightInformationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 *
 * @description Mapper of Clean FlightInformationProperty DTO to DB FlightInformationProperty Model
 */
public class MapperFlightInformationProperty extends AbstractCleanDTOMapper {
   /**
    * Holds the single shared flight property mapper behind an AtomicReference.
    */
   private static AtomicReference<MapperFlightInformationProperty> ATOMICINSTANCE = new AtomicReference<MapperFlightInformationProperty>();

   /**
    * Returns the singleton instance of MapperFlightInformationProperty
    *
    * @return MapperFlightInformationProperty
    */
   public static MapperFlightInformationProperty getInstance() {
     MapperFlightInformationProperty mapper = ATOMICINSTANCE.get();
     if (mapper == null) {
       mapper = new MapperFlightInformationProperty();
       // A losing concurrent caller drops its own instance and returns the one already stored.
       if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
   			 return ATOMICINSTANCE.get();
   		 }
     }
     return mapper;
   }


   /**
    *  Create the ID for FlightInformationProperty.
    *
    * @param  argDto  DTO with data.
    * @return FlightInformationPropertyId  with the primary key.
    */
   public FlightInformationPropertyId createModelId(FlightInformationProperty argDto) throws Exception {
      // The key is the parent flight's four key fields plus the property code, so a code may
      // appear only once per flight.
      FlightInformationPropertyId id = new FlightInformationPropertyId();
      id.setOrganizationId(argDto.getOrganizationId());
      // The schedule time must match the parent's exactly for an existing child to be found and
      // reused.
      id.setScheduledDateTime(argDto.getScheduledDateTime());
      id.setOriginAirport(argDto.getOriginAirport());
      id.setFlightNumber(argDto.getFlightNumber());
      id.setPropertyCode(argDto.getPropertyCode());
      return id;
   }

   /**
    * Map FlightInformationProperty DTO to FlightInformationProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @return IFlightInformationProperty  Model instance.
    */
   public IFlightInformationProperty dtoToModel(FlightInformationProperty argDto) throws Exception {
      return dtoToModel(argDto, null, null);
   }

   /**
    * Map FlightInformationProperty DTO to FlightInformationProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IFlightInformationProperty  Model instance.
    */
   public IFlightInformationProperty dtoToModel(FlightInformationProperty argDto, IFlightInformationProperty argModel, FlightInformationPropertyId argModelId) throws Exception {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }

   /**
    * Map FlightInformationProperty DTO to FlightInformationProperty Model.
    *
    * @param  argDto  DTO to be converted.
    * @param  argModel  optional input model to be used in conversion
    * @param  argModelId  optional modelId for new instantiation
    * @return IFlightInformationProperty  Model instance.
    */
   protected IFlightInformationProperty dtoToModelImpl(FlightInformationProperty argDto, IFlightInformationProperty argModel, FlightInformationPropertyId argModelId) throws Exception {
      // A null DTO yields null.
      if (argDto == null) {
         return null;
      }
      FlightInformationPropertyId modelId;

      if (argModelId != null) {
         modelId = argModelId;
      } else {
         // With no id supplied, the key is taken from the DTO's key fields.
         modelId = createModelId(argDto);
      }

      if(argModel == null) {
    	  // A model is obtained only when none was passed; the parent passes any matching existing
    	  // child.
    	  argModel = procureModel(modelId, IFlightInformationProperty.class);
      }

      super.dtoToModelImpl(argDto, argModel, modelId);
      // Requires a FlightInformationPropertyDAO-backed model; others fail the cast.
      FlightInformationPropertyDAO theDao = (FlightInformationPropertyDAO)((IDataModelImpl) argModel).getDAO() ;
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setScheduledDateTime(argDto.getScheduledDateTime());
      theDao.setOriginAirport(argDto.getOriginAirport());
      theDao.setFlightNumber(argDto.getFlightNumber());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      // Value fields are copied including nulls, so absent DTO values clear model values.
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());



 
      return argModel;
   }

   /**
    * Map FlightInformationProperty Model to FlightInformationProperty DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @return FlightInformationProperty  DTO instance.
    */
   public FlightInformationProperty modelToDto(IFlightInformationProperty argModel) throws Exception {
      return modelToDtoImpl(argModel, null);
   }

   /**
    * Map FlightInformationProperty Model to FlightInformationProperty DTO.
    *
    * @param  argModel  Model to be converted to DTO.
    * @param  argDto  Optional DTO for update
    * @return FlightInformationProperty  DTO instance.
    */
   protected FlightInformationProperty modelToDtoImpl(IFlightInformationProperty argModel, FlightInformationProperty argDto) throws Exception {
      if (argModel == null) {
         return null;
      }

      // A new DTO is created when none is supplied; otherwise the supplied one is overwritten.
      if (argDto == null) {
          argDto = new FlightInformationProperty();
      }

      super.modelToDtoImpl(argModel, argDto);
      // Reads the same fields dtoToModelImpl writes, keeping both directions symmetric.
      FlightInformationPropertyDAO theDao = (FlightInformationPropertyDAO)((IDataModelImpl) argModel).getDAO() ;
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setScheduledDateTime(theDao.getScheduledDateTime());
      argDto.setOriginAirport(theDao.getOriginAirport());
      argDto.setFlightNumber(theDao.getFlightNumber());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());



      
      return argDto;
   }
}
