/*
 * Maps retail transaction flight info between its clean DTO form and its persistence model, in
 * both directions, including a nested airport zone object and a list of flight info property
 * records. Each direction first runs the parent class's common mapping, then copies the flight
 * fields straight between the DTO and the model's DAO. It then hands the zone to the airport zone
 * mapper and each property to the flight info property mapper. Both mappers are shared, lazily
 * created instances, and DTO properties are paired with existing property models by a composite id
 * that the property mapper builds.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.AirportZone;
import dtv.xst.cleandto.trl.RetailTransactionFlightInfo;
import dtv.xst.cleandto.trl.RetailTransactionFlightInfoProperty;
import dtv.xst.cleandtomapper.com.MapperAirportZone;
import dtv.xst.dao.com.IAirportZone;
import dtv.xst.dao.trl.IRetailTransactionFlightInfo;
import dtv.xst.dao.trl.IRetailTransactionFlightInfoProperty;
import dtv.xst.dao.trl.RetailTransactionFlightInfoId;
import dtv.xst.dao.trl.RetailTransactionFlightInfoPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionFlightInfoDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperRetailTransactionFlightInfo extends AbstractCleanDTOMapper {
    
   /**
    * Holds the single shared mapper; it stays empty until the first getInstance call.
    */
   private static AtomicReference<MapperRetailTransactionFlightInfo> ATOMICINSTANCE =
      new AtomicReference<>();

    /**
     * Creates the shared mapper lazily without locking. If two threads race, both may build an
     * instance, but compareAndSet stores only the first. The loser returns that stored instance,
     * so every caller gets the same object.
     */
    public static MapperRetailTransactionFlightInfo getInstance() {
        MapperRetailTransactionFlightInfo mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionFlightInfo();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    
    /**
     * Builds the model key from the five transaction key fields of the DTO; nothing else in the
     * DTO takes part in the key.
     */
    public RetailTransactionFlightInfoId createModelId(RetailTransactionFlightInfo argDto) throws Exception {
        RetailTransactionFlightInfoId id = new RetailTransactionFlightInfoId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setBusinessDate(argDto.getBusinessDate());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setTransactionSequence(argDto.getTransactionSequence());
        return id;
    }

    
    public IRetailTransactionFlightInfo dtoToModel(RetailTransactionFlightInfo argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    
    public IRetailTransactionFlightInfo dtoToModel(RetailTransactionFlightInfo argDto, IRetailTransactionFlightInfo argModel, RetailTransactionFlightInfoId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    
    /**
     * Returns null for a null DTO. A supplied model id is used instead of one derived from the
     * DTO, and a supplied model is updated in place instead of being procured.
     */
    protected IRetailTransactionFlightInfo dtoToModelImpl(RetailTransactionFlightInfo argDto, IRetailTransactionFlightInfo argModel, RetailTransactionFlightInfoId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        RetailTransactionFlightInfoId modelId = argModelId != null ? argModelId : createModelId(argDto);

        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransactionFlightInfo.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast requires the model to be an IDataModelImpl whose DAO is a
        // RetailTransactionFlightInfoDAO; any other implementation fails here with a
        // ClassCastException.
        RetailTransactionFlightInfoDAO theDao = (RetailTransactionFlightInfoDAO) ((IDataModelImpl) argModel).getDAO();
        // Key fields are written from the DTO even when a separate argModelId was passed, so a
        // caller-supplied id that differs from the DTO leaves the DAO holding the DTO's values.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setFlightNumber(argDto.getFlightNumber());
        theDao.setDestinationAirport(argDto.getDestinationAirport());
        theDao.setDestinationCountry(argDto.getDestinationCountry());
        theDao.setDestinationZone(argDto.getDestinationZone());
        theDao.setDestinationAirportName(argDto.getDestinationAirportName());
        theDao.setOriginAirport(argDto.getOriginAirport());
        theDao.setTaxCalculationMode(argDto.getTaxCalculationMode());
        theDao.setFirstFlightNumber(argDto.getFirstFlightNumber());
        theDao.setFirstDestinationAirport(argDto.getFirstDestinationAirport());
        theDao.setFirstOriginAirport(argDto.getFirstOriginAirport());
        theDao.setFirstFlightSeatNumber(argDto.getFirstFlightSeatNumber());
        theDao.setFirstFlightScheduledDate(argDto.getFirstFlightScheduledDate());

        // The zone object is set only when the DTO has one; a DTO with no zone leaves whatever
        // zone object the model already had.
        AirportZone destinationZoneObject = argDto.getDestinationZoneObject();
        if (destinationZoneObject != null) {
            argModel.setDestinationZoneObject(MapperAirportZone.getInstance().dtoToModel(destinationZoneObject));
        }
   
        // Existing property models are reused by id when the DTO properties are mapped back in.
        Map<RetailTransactionFlightInfoPropertyId, IRetailTransactionFlightInfoProperty> mapOfRetailTransactionFlightInfoPropertyModelsById =
            argModel.getProperties().stream().collect(Collectors.toMap(e -> (RetailTransactionFlightInfoPropertyId) e.getObjectId(), e -> e));
        // Collectors.toMap above throws IllegalStateException if two existing properties share an
        // id. The map is filled before this clear so that those models stay reachable for reuse in
        // the loop below.
        argModel.getProperties().clear();

        // Example: with existing models for codes A and C and DTO properties A and B, A's model is
        // looked up and updated. B gets null from the map, so the property mapper procures a new
        // model for it, and C is not added back.
        for (RetailTransactionFlightInfoProperty dtoRetailTransactionFlightInfoProperty:argDto.getProperties()) {
            MapperRetailTransactionFlightInfoProperty mapperRetailTransactionFlightInfoProperty = MapperRetailTransactionFlightInfoProperty.getInstance();

            RetailTransactionFlightInfoPropertyId relModelId = mapperRetailTransactionFlightInfoProperty.createModelId(dtoRetailTransactionFlightInfoProperty);

            IRetailTransactionFlightInfoProperty modelRetailTransactionFlightInfoProperty = mapperRetailTransactionFlightInfoProperty.dtoToModel(dtoRetailTransactionFlightInfoProperty, mapOfRetailTransactionFlightInfoPropertyModelsById.get(relModelId), relModelId);
            argModel.addRetailTransactionFlightInfoProperty(modelRetailTransactionFlightInfoProperty);
        }

        return argModel;
     
    }

    
    public RetailTransactionFlightInfo modelToDto(IRetailTransactionFlightInfo argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    
    /**
     * Returns null for a null model; otherwise it copies fields from the DAO into a new DTO unless
     * one is supplied, and modelToDto never supplies one.
     */
    protected RetailTransactionFlightInfo modelToDtoImpl(IRetailTransactionFlightInfo argModel, RetailTransactionFlightInfo argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RetailTransactionFlightInfo();
        }

        super.modelToDtoImpl(argModel, argDto);
        RetailTransactionFlightInfoDAO theDao = (RetailTransactionFlightInfoDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setFlightNumber(theDao.getFlightNumber());
        argDto.setDestinationAirport(theDao.getDestinationAirport());
        argDto.setDestinationCountry(theDao.getDestinationCountry());
        argDto.setDestinationZone(theDao.getDestinationZone());
        argDto.setDestinationAirportName(theDao.getDestinationAirportName());
        argDto.setOriginAirport(theDao.getOriginAirport());
        argDto.setTaxCalculationMode(theDao.getTaxCalculationMode());
        argDto.setFirstFlightNumber(theDao.getFirstFlightNumber());
        argDto.setFirstDestinationAirport(theDao.getFirstDestinationAirport());
        argDto.setFirstOriginAirport(theDao.getFirstOriginAirport());
        argDto.setFirstFlightSeatNumber(theDao.getFirstFlightSeatNumber());
        argDto.setFirstFlightScheduledDate(theDao.getFirstFlightScheduledDate());
        // The zone is mapped only when the model has one, so otherwise the DTO's zone object stays
        // unset.
        IAirportZone destinationZoneObject = argModel.getDestinationZoneObject();
        if (destinationZoneObject != null) {
            argDto.setDestinationZoneObject(MapperAirportZone.getInstance().modelToDto(destinationZoneObject));
        }


        // A fresh list is built and set, replacing rather than merging any properties already on
        // the DTO; its order follows the model's property collection.
        List<RetailTransactionFlightInfoProperty> listRetailTransactionFlightInfoProperty = new ArrayList<>();
        for (IRetailTransactionFlightInfoProperty modelRetailTransactionFlightInfoProperty:argModel.getProperties()) {
            listRetailTransactionFlightInfoProperty.add(MapperRetailTransactionFlightInfoProperty.getInstance().modelToDto(modelRetailTransactionFlightInfoProperty));
        }
        argDto.setProperties(listRetailTransactionFlightInfoProperty);

        return argDto;
    }

}
