/*
 * Converts between the ShipmentLineItem DTO and the IShipmentLineItem model, including the line
 * item's list of properties, which it hands to the shared MapperShipmentLineItemProperty. Toward
 * the model, it uses a given key or derives a six-field one, and obtains a model through the
 * inherited procureModel if none is given. It then copies the scalar fields onto the DAO and
 * rebuilds the property list so that matching property models are updated in place rather than
 * replaced. Toward the DTO, it copies the same fields back and maps each model property into a new
 * list.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipmentLineItem;
import dtv.xst.cleandto.inv.ShipmentLineItemProperty;
import dtv.xst.dao.inv.IShipmentLineItem;
import dtv.xst.dao.inv.IShipmentLineItemProperty;
import dtv.xst.dao.inv.ShipmentLineItemId;
import dtv.xst.dao.inv.ShipmentLineItemPropertyId;
import dtv.xst.dao.inv.impl.ShipmentLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperShipmentLineItem extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperShipmentLineItem> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Race-tolerant lazy singleton: compareAndSet keeps the first stored mapper, and a losing
     * thread returns that one instead of its own.
     */
    public static MapperShipmentLineItem getInstance() {
        MapperShipmentLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperShipmentLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

	/**
	 * There is no null check, so a null argDto throws NullPointerException. Unlike the property
	 * mapper's seven-field key, this key has no property code.
	 */
	public ShipmentLineItemId createModelId(ShipmentLineItem argDto) throws Exception {
		ShipmentLineItemId id = new ShipmentLineItemId();

        id.setOrganizationId( argDto.getOrganizationId() );
        id.setRetailLocationId( argDto.getRetailLocationId() );
        id.setDocumentTypeCode( argDto.getDocumentTypeCode() );
        id.setDocumentId( argDto.getDocumentId() );
        id.setShipmentSequence( argDto.getShipmentSequence() );
        id.setLineItemSequence( argDto.getLineItemSequence() );
		return id;
		}

	public IShipmentLineItem dtoToModel(ShipmentLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
		}

	public IShipmentLineItem dtoToModel(ShipmentLineItem argDto, IShipmentLineItem argModel, ShipmentLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    	}

    protected IShipmentLineItem dtoToModelImpl(ShipmentLineItem argDto, IShipmentLineItem argModel, ShipmentLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence over one built from the DTO.
        ShipmentLineItemId modelId = ( argModelId != null ? argModelId : createModelId(argDto) );

        if (argModel == null) {
            argModel = procureModel(modelId, IShipmentLineItem.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // This fails with ClassCastException unless the model's DAO is a ShipmentLineItemDAO. The
        // inherited step has already run by this point.
        ShipmentLineItemDAO theDao = (ShipmentLineItemDAO) ((IDataModelImpl)argModel).getDAO();
        	theDao.setOrganizationId(argDto.getOrganizationId());
        	theDao.setRetailLocationId(argDto.getRetailLocationId());
        	theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        	theDao.setDocumentId(argDto.getDocumentId());
        	theDao.setShipmentSequence(argDto.getShipmentSequence());
        	theDao.setLineItemSequence(argDto.getLineItemSequence());
        	theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
        	theDao.setShipQuantity(argDto.getShipQuantity());
        	theDao.setCartonId(argDto.getCartonId());
        	theDao.setStatusCode(argDto.getStatusCode());

        // rebuild the property list, reusing existing property models that match by id
		Map<ShipmentLineItemPropertyId, IShipmentLineItemProperty> mapOfShipmentLineItemPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ShipmentLineItemPropertyId)e.getObjectId(), e -> e));
		argModel.getProperties().clear();
		// argDto.getProperties() must not be null. The lookup relies on ShipmentLineItemPropertyId
		// equality, and get does not remove entries, so two DTO properties with the same id both
		// receive the same existing model. When get returns null, the property mapper procures a
		// model.
		for (ShipmentLineItemProperty dtoShipmentLineItemProperty : argDto.getProperties()) {
			MapperShipmentLineItemProperty mapperShipmentLineItemProperty = MapperShipmentLineItemProperty.getInstance();
        	ShipmentLineItemPropertyId relModelId = mapperShipmentLineItemProperty.createModelId(dtoShipmentLineItemProperty);
			IShipmentLineItemProperty modelShipmentLineItemProperty = mapperShipmentLineItemProperty.dtoToModel(dtoShipmentLineItemProperty, mapOfShipmentLineItemPropertyModelsById.get(relModelId), relModelId);
			argModel.addShipmentLineItemProperty(modelShipmentLineItemProperty);
		}


        return argModel;

    }

	public ShipmentLineItem modelToDto(IShipmentLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected ShipmentLineItem modelToDtoImpl(IShipmentLineItem argModel, ShipmentLineItem argDto) throws Exception {
        if (argModel == null) {
        	return null;
        }

        if (argDto == null) {
            argDto = new ShipmentLineItem();
        }

        super.modelToDtoImpl(argModel, argDto);

    	ShipmentLineItemDAO theDao = (ShipmentLineItemDAO) ((IDataModelImpl)argModel).getDAO();
        	argDto.setOrganizationId(theDao.getOrganizationId());
        	argDto.setRetailLocationId(theDao.getRetailLocationId());
        	argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        	argDto.setDocumentId(theDao.getDocumentId());
        	argDto.setShipmentSequence(theDao.getShipmentSequence());
        	argDto.setLineItemSequence(theDao.getLineItemSequence());
        	argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
        	argDto.setShipQuantity(theDao.getShipQuantity());
        	argDto.setCartonId(theDao.getCartonId());
        	argDto.setStatusCode(theDao.getStatusCode());

        // The output follows the model's property order. A new list is always set, so any
        // properties already on a passed-in DTO are replaced.
        List<ShipmentLineItemProperty> listShipmentLineItemProperty = new ArrayList<>();
        for (IShipmentLineItemProperty modelShipmentLineItemProperty : argModel.getProperties()) {
        	listShipmentLineItemProperty.add(MapperShipmentLineItemProperty.getInstance().modelToDto(modelShipmentLineItemProperty));
        }
        argDto.setProperties(listShipmentLineItemProperty);

        return argDto;

    }
	
}
