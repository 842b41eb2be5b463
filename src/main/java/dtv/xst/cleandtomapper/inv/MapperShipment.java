/*
 * Converts shipments between the clean DTO and the persistence model in both directions. The
 * related destination party, destination retail location, address, line items and properties are
 * each handed to their own shared mapper. Going to the model, the id comes from five key fields
 * and scalar fields go straight onto the DAO. Single related objects are mapped only when present
 * in the DTO. The two child lists are rebuilt so that children whose ids already exist on the
 * model are updated in place while the rest get no existing model. Going back, the same fields and
 * relations are read off the model into a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.inv.Shipment;
import dtv.xst.cleandto.inv.ShipmentAddress;
import dtv.xst.cleandto.inv.ShipmentLineItem;
import dtv.xst.cleandto.inv.ShipmentProperty;
import dtv.xst.cleandto.loc.RetailLocation;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.loc.MapperRetailLocation;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.IShipment;
import dtv.xst.dao.inv.IShipmentAddress;
import dtv.xst.dao.inv.IShipmentLineItem;
import dtv.xst.dao.inv.IShipmentProperty;
import dtv.xst.dao.inv.ShipmentId;
import dtv.xst.dao.inv.ShipmentLineItemId;
import dtv.xst.dao.inv.ShipmentPropertyId;
import dtv.xst.dao.inv.impl.ShipmentDAO;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShipment extends AbstractCleanDTOMapper{

	/**
	 * Lazily created shared instance, written only through compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperShipment> ATOMICINSTANCE = new AtomicReference<MapperShipment>();
	
	/**
	 * If two threads race, only the first compareAndSet succeeds and both callers return that
	 * stored mapper.
	 */
	public static MapperShipment getInstance() {
		MapperShipment mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShipment();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
		
	/**
	 * These same five key fields also make up ShipmentAddressId, as built in
	 * MapperShipmentAddress.createModelId.
	 */
	public ShipmentId createModelId(Shipment argDto) throws Exception {
		ShipmentId id = new ShipmentId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setDocumentTypeCode(argDto.getDocumentTypeCode());
		id.setDocumentId(argDto.getDocumentId());
		id.setShipmentSequence(argDto.getShipmentSequence());
		return id;
	}

	/**
	* Maps a CleanDTO to Shipment.
	*/
	public IShipment dtoToModel(Shipment argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	* Maps a CleanDTO to Shipment using the provided model.  
	* If the id is null, one will be generated through createModelId.
	*/
	public IShipment dtoToModel(Shipment argDto, IShipment argModel, ShipmentId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Null DTO gives null. Otherwise the passed model, or one procured for the resolved id, is
	 * filled and returned, so the caller's object identity is kept.
	 */
	protected IShipment dtoToModelImpl(Shipment argDto, IShipment argModel, ShipmentId argModelId) throws Exception {
		if(argDto == null) {
			return null;
		}
		
		// A supplied id is used only to choose or procure the model; the key setters below still
		// copy the DTO's own key values onto the DAO.
		ShipmentId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if(argModel == null) {
			argModel = procureModel(modelId, IShipment.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a ShipmentDAO, otherwise these casts throw
		// ClassCastException.
		ShipmentDAO theDao = ((ShipmentDAO)((IDataModelImpl)argModel).getDAO());

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
		theDao.setDocumentId(argDto.getDocumentId());
		theDao.setShipmentSequence(argDto.getShipmentSequence());
		theDao.setExpectedDeliveryDate(argDto.getExpectedDeliveryDate());
		theDao.setActualDeliveryDate(argDto.getActualDeliveryDate());
		theDao.setExpectedShipDate(argDto.getExpectedShipDate());
		theDao.setDestinationPartyId(argDto.getDestinationPartyId());
		theDao.setShippingCarrier(argDto.getShippingCarrier());
		theDao.setActualShipDate(argDto.getActualShipDate());
		theDao.setTrackingNumber(argDto.getTrackingNumber());
		theDao.setShipmentStatusCode(argDto.getShipmentStatusCode());
		theDao.setRecordCreationType(argDto.getRecordCreationType());
		theDao.setDestinationRetailLocationId(argDto.getDestinationRetailLocationId());
		theDao.setDestinationName(argDto.getDestinationName());
		theDao.setShippingMethod(argDto.getShippingMethod());
		theDao.setShippingLabel(argDto.getShippingLabel());
		theDao.setDestinationType(argDto.getDestinationType());
		theDao.setDestinationServiceLocationId(argDto.getDestinationServiceLocationId());

		// A null destination party in the DTO leaves the model's current party reference as it is
		// rather than clearing it. The destination party id field is still copied above
		// regardless.
		Party destinationParty = argDto.getDestinationParty();
		if (destinationParty != null) {
			argModel.setDestinationParty(MapperParty.getInstance().dtoToModel(destinationParty));
		}

		// Same rule as the party: a null retail location in the DTO does not clear the one already
		// on the model.
		RetailLocation destinationRetailLocation = argDto.getDestinationRetailLocation();
		if (destinationRetailLocation != null) {
			argModel.setDestinationRetailLocation(MapperRetailLocation.getInstance().dtoToModel(destinationRetailLocation));
		}

		// The address goes through MapperShipmentAddress's one-argument dtoToModel, which passes
		// no existing model. That mapper therefore procures one by the address's own key fields
		// instead of updating the address object already attached. A null address leaves the
		// model's address unchanged.
		ShipmentAddress address = argDto.getAddress();
		if (address != null) {
			argModel.setAddress(MapperShipmentAddress.getInstance().dtoToModel(address));
		}

		// Indexes the current line items by object id before the list is cleared; clearing first
		// would leave nothing to reuse. Collectors.toMap throws IllegalStateException if two
		// existing lines share an id, and each object id must be a ShipmentLineItemId or the cast
		// fails.
		Map<ShipmentLineItemId, IShipmentLineItem> mapOfShipmentLineItemModelsById = argModel.getShipmentLineItems().stream().collect(
                Collectors.toMap(e -> (ShipmentLineItemId)e.getObjectId() , e -> e));
		argModel.getShipmentLineItems().clear();
		for(ShipmentLineItem dtoShipmentLineItem : argDto.getShipmentLineItems()) {
			MapperShipmentLineItem mapperShipmentLineItem = MapperShipmentLineItem.getInstance();
			// The id is computed once and used both to look up an existing line in the map and as
			// the id argument to the child mapper.
			ShipmentLineItemId relModelId = mapperShipmentLineItem.createModelId(dtoShipmentLineItem);
			IShipmentLineItem modelShipmentLineItem = mapperShipmentLineItem.dtoToModel(dtoShipmentLineItem, mapOfShipmentLineItemModelsById.get(relModelId), relModelId);
			argModel.addLineItems(modelShipmentLineItem);
		}
		
		// Properties follow the same index, clear and rebuild steps as line items, keyed by
		// ShipmentPropertyId, so properties missing from the DTO are dropped from the model.
		Map<ShipmentPropertyId, IShipmentProperty> mapOfShipmentPropertyModelsById = argModel.getProperties().stream().collect(
                Collectors.toMap(e -> (ShipmentPropertyId)e.getObjectId() , e -> e));
		argModel.getProperties().clear();
		for(ShipmentProperty dtoShipmentProperty : argDto.getProperties()) {
			MapperShipmentProperty mapperShipmentProperty = MapperShipmentProperty.getInstance();
			ShipmentPropertyId relModelId = mapperShipmentProperty.createModelId(dtoShipmentProperty);
			IShipmentProperty modelShipmentProperty = mapperShipmentProperty.dtoToModel(dtoShipmentProperty, mapOfShipmentPropertyModelsById.get(relModelId), relModelId);
			argModel.addShipmentProperty(modelShipmentProperty);
		}
		

		return argModel;
	}

	/**
	* Maps a Shipment to CleanDTO.
	*/
	public Shipment modelToDto(IShipment argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	* Maps a Shipment to CleanDTO using the provided clean DTO.
	*/
	protected Shipment modelToDtoImpl(IShipment argModel, Shipment argDto) throws Exception {
		if(argModel == null) {
			return null;
		}

		if(argDto == null) {
			argDto = new Shipment();
		}

		super.modelToDtoImpl(argModel, argDto);

		// Same cast requirement as in dtoToModelImpl: the model must be backed by a ShipmentDAO.
		ShipmentDAO theDao = ((ShipmentDAO)((IDataModelImpl)argModel).getDAO());

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
		argDto.setDocumentId(theDao.getDocumentId());
		argDto.setShipmentSequence(theDao.getShipmentSequence());
		argDto.setExpectedDeliveryDate(theDao.getExpectedDeliveryDate());
		argDto.setActualDeliveryDate(theDao.getActualDeliveryDate());
		argDto.setExpectedShipDate(theDao.getExpectedShipDate());
		argDto.setDestinationPartyId(theDao.getDestinationPartyId());
		argDto.setShippingCarrier(theDao.getShippingCarrier());
		argDto.setActualShipDate(theDao.getActualShipDate());
		argDto.setTrackingNumber(theDao.getTrackingNumber());
		argDto.setShipmentStatusCode(theDao.getShipmentStatusCode());
		argDto.setRecordCreationType(theDao.getRecordCreationType());
		argDto.setDestinationRetailLocationId(theDao.getDestinationRetailLocationId());
		argDto.setDestinationName(theDao.getDestinationName());
		argDto.setShippingMethod(theDao.getShippingMethod());
		argDto.setShippingLabel(theDao.getShippingLabel());
		argDto.setDestinationType(theDao.getDestinationType());
		argDto.setDestinationServiceLocationId(theDao.getDestinationServiceLocationId());

		IParty destinationParty = argModel.getDestinationParty();
		if (destinationParty != null) {
			argDto.setDestinationParty(MapperParty.getInstance().modelToDto(destinationParty));
		}

		IRetailLocation destinationRetailLocation = argModel.getDestinationRetailLocation();
		if (destinationRetailLocation != null) {
			argDto.setDestinationRetailLocation(MapperRetailLocation.getInstance().modelToDto(destinationRetailLocation));
		}

		IShipmentAddress address = argModel.getAddress();
		if (address != null) {
			argDto.setAddress(MapperShipmentAddress.getInstance().modelToDto(address));
		}

		// Each line item is converted by MapperShipmentLineItem in the model's iteration order, so
		// the DTO list keeps that order.
		List<ShipmentLineItem> listShipmentLineItem = new ArrayList<ShipmentLineItem>();
		for(IShipmentLineItem modelShipmentLineItem : argModel.getShipmentLineItems()) {
			listShipmentLineItem.add(MapperShipmentLineItem.getInstance().modelToDto(modelShipmentLineItem));
		}
		argDto.setShipmentLineItems(listShipmentLineItem);

		// Properties are collected the same way and keep the model's order.
		List<ShipmentProperty> listShipmentProperty = new ArrayList<ShipmentProperty>();
		for(IShipmentProperty modelShipmentProperty : argModel.getProperties()) {
			listShipmentProperty.add(MapperShipmentProperty.getInstance().modelToDto(modelShipmentProperty));
		}
		argDto.setProperties(listShipmentProperty);


		return argDto;
	}
}
