/*
 * Converts shipment addresses between the clean DTO and the persistence model in both directions,
 * with the address's property children mapped through the shared MapperShipmentAddressProperty.
 * The address is keyed by the same five fields as ShipmentId. Street, locality and telephone
 * fields are copied straight onto the model's DAO. The property list is rebuilt so that properties
 * already on the model with a matching id are updated in place. Going back, the same fields and a
 * newly built property list fill a DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipmentAddress;
import dtv.xst.cleandto.inv.ShipmentAddressProperty;
import dtv.xst.dao.inv.IShipmentAddress;
import dtv.xst.dao.inv.IShipmentAddressProperty;
import dtv.xst.dao.inv.ShipmentAddressId;
import dtv.xst.dao.inv.ShipmentAddressPropertyId;
import dtv.xst.dao.inv.impl.ShipmentAddressDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShipmentAddress extends AbstractCleanDTOMapper{

	/**
	 * Lazily created shared instance, written only through compareAndSet in getInstance.
	 */
	private static AtomicReference<MapperShipmentAddress> ATOMICINSTANCE = new AtomicReference<MapperShipmentAddress>();
	
	/**
	 * A thread that loses the compareAndSet race discards its candidate and returns the instance
	 * the winner stored.
	 */
	public static MapperShipmentAddress getInstance() {
		MapperShipmentAddress mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShipmentAddress();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
		
	/**
	 * Uses only the five shipment key fields, so an address is identified by the shipment it
	 * belongs to. A null DTO throws NullPointerException here.
	 */
	public ShipmentAddressId createModelId(ShipmentAddress argDto) throws Exception {
		ShipmentAddressId id = new ShipmentAddressId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setDocumentTypeCode(argDto.getDocumentTypeCode());
		id.setDocumentId(argDto.getDocumentId());
		id.setShipmentSequence(argDto.getShipmentSequence());
		return id;
	}

	/**
	* Maps a CleanDTO to ShipmentAddress.
	*/
	public IShipmentAddress dtoToModel(ShipmentAddress argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	* Maps a CleanDTO to ShipmentAddress using the provided model.  
	* If the id is null, one will be generated through createModelId.
	*/
	public IShipmentAddress dtoToModel(ShipmentAddress argDto, IShipmentAddress argModel, ShipmentAddressId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * MapperShipment calls this through the one-argument dtoToModel, so in that path argModel is
	 * null and a model is procured for the address's own id. Null DTO gives null.
	 */
	protected IShipmentAddress dtoToModelImpl(ShipmentAddress argDto, IShipmentAddress argModel, ShipmentAddressId argModelId) throws Exception {
		if(argDto == null) {
			return null;
		}
		
		// A supplied id only selects or procures the model; the key setters below still copy the
		// DTO's key values.
		ShipmentAddressId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if(argModel == null) {
			argModel = procureModel(modelId, IShipmentAddress.class);
		}

		// The base mapping runs first, so the explicit setters below override any of these fields
		// it writes.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a ShipmentAddressDAO, otherwise these
		// casts throw ClassCastException.
		ShipmentAddressDAO theDao = ((ShipmentAddressDAO)((IDataModelImpl)argModel).getDAO());

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
		theDao.setDocumentId(argDto.getDocumentId());
		theDao.setShipmentSequence(argDto.getShipmentSequence());
		theDao.setAddress1(argDto.getAddress1());
		theDao.setAddress2(argDto.getAddress2());
		theDao.setAddress3(argDto.getAddress3());
		theDao.setAddress4(argDto.getAddress4());
		theDao.setApartment(argDto.getApartment());
		theDao.setCity(argDto.getCity());
		theDao.setState(argDto.getState());
		theDao.setPostalCode(argDto.getPostalCode());
		theDao.setCountry(argDto.getCountry());
		theDao.setNeighborhood(argDto.getNeighborhood());
		theDao.setCounty(argDto.getCounty());
		theDao.setTelephone1(argDto.getTelephone1());
		theDao.setTelephone2(argDto.getTelephone2());
		theDao.setTelephone3(argDto.getTelephone3());
		theDao.setTelephone4(argDto.getTelephone4());

		// Indexes existing properties by object id before clearing, so DTO properties with a
		// matching id reuse their model. Collectors.toMap throws IllegalStateException on two
		// existing properties with the same id.
		Map<ShipmentAddressPropertyId, IShipmentAddressProperty> mapOfShipmentAddressPropertyModelsById = argModel.getProperties().stream().collect(
                Collectors.toMap(e -> (ShipmentAddressPropertyId)e.getObjectId() , e -> e));
		// Properties absent from the DTO are dropped. For example, with model ids A and B and DTO
		// ids B and C, B's model is passed on for update, C gets null from the map, and A is not
		// re-added.
		argModel.getProperties().clear();
		for(ShipmentAddressProperty dtoShipmentAddressProperty : argDto.getProperties()) {
			MapperShipmentAddressProperty mapperShipmentAddressProperty = MapperShipmentAddressProperty.getInstance();
			// The id is computed once and serves both as the map lookup key and as the id passed
			// to the property mapper.
			ShipmentAddressPropertyId relModelId = mapperShipmentAddressProperty.createModelId(dtoShipmentAddressProperty);
			IShipmentAddressProperty modelShipmentAddressProperty = mapperShipmentAddressProperty.dtoToModel(dtoShipmentAddressProperty, mapOfShipmentAddressPropertyModelsById.get(relModelId), relModelId);
			argModel.addShipmentAddressProperty(modelShipmentAddressProperty);
		}
		

		return argModel;
	}

	/**
	* Maps a ShipmentAddress to CleanDTO.
	*/
	public ShipmentAddress modelToDto(IShipmentAddress argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	* Maps a ShipmentAddress to CleanDTO using the provided clean DTO.
	*/
	protected ShipmentAddress modelToDtoImpl(IShipmentAddress argModel, ShipmentAddress argDto) throws Exception {
		if(argModel == null) {
			return null;
		}

		if(argDto == null) {
			argDto = new ShipmentAddress();
		}

		super.modelToDtoImpl(argModel, argDto);

		ShipmentAddressDAO theDao = ((ShipmentAddressDAO)((IDataModelImpl)argModel).getDAO());

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
		argDto.setDocumentId(theDao.getDocumentId());
		argDto.setShipmentSequence(theDao.getShipmentSequence());
		argDto.setAddress1(theDao.getAddress1());
		argDto.setAddress2(theDao.getAddress2());
		argDto.setAddress3(theDao.getAddress3());
		argDto.setAddress4(theDao.getAddress4());
		argDto.setApartment(theDao.getApartment());
		argDto.setCity(theDao.getCity());
		argDto.setState(theDao.getState());
		argDto.setPostalCode(theDao.getPostalCode());
		argDto.setCountry(theDao.getCountry());
		argDto.setNeighborhood(theDao.getNeighborhood());
		argDto.setCounty(theDao.getCounty());
		argDto.setTelephone1(theDao.getTelephone1());
		argDto.setTelephone2(theDao.getTelephone2());
		argDto.setTelephone3(theDao.getTelephone3());
		argDto.setTelephone4(theDao.getTelephone4());


		// The DTO's property list is always replaced with a new list in the model's order, which
		// is empty when the model has no properties.
		List<ShipmentAddressProperty> listShipmentAddressProperty = new ArrayList<ShipmentAddressProperty>();
		for(IShipmentAddressProperty modelShipmentAddressProperty : argModel.getProperties()) {
			listShipmentAddressProperty.add(MapperShipmentAddressProperty.getInstance().modelToDto(modelShipmentAddressProperty));
		}
		argDto.setProperties(listShipmentAddressProperty);
		
		return argDto;
	}
}
