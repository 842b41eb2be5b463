/*
 * Converts between the ShipmentProperty DTO and the IShipmentProperty model using one shared
 * mapper. Toward the model, it derives a six-field key when none is given and obtains a model
 * through the inherited procureModel when none is passed. It then runs the inherited mapping step
 * and writes the key, the type and the string, date and decimal values onto the
 * ShipmentPropertyDAO. The reverse path copies those ten fields back after the inherited step.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipmentProperty;
import dtv.xst.dao.inv.IShipmentProperty;
import dtv.xst.dao.inv.ShipmentPropertyId;
import dtv.xst.dao.inv.impl.ShipmentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShipmentProperty extends AbstractCleanDTOMapper {

    /**
     * Stays null until getInstance first stores a mapper.
     */
    private static AtomicReference<MapperShipmentProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If two threads race, compareAndSet keeps one mapper, and the other thread returns the stored
     * one instead of its own.
     */
    public static MapperShipmentProperty getInstance() {
        MapperShipmentProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperShipmentProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

	/**
	 * This key has the same shape as the address property key: the shipment key plus the property
	 * code. argDto must be non-null.
	 */
	public ShipmentPropertyId createModelId(ShipmentProperty argDto) throws Exception {
		ShipmentPropertyId id = new ShipmentPropertyId();

        id.setOrganizationId( argDto.getOrganizationId() );
        id.setRetailLocationId( argDto.getRetailLocationId() );
        id.setDocumentTypeCode( argDto.getDocumentTypeCode() );
        id.setDocumentId( argDto.getDocumentId() );
        id.setShipmentSequence( argDto.getShipmentSequence() );
        id.setPropertyCode( argDto.getPropertyCode() );
		return id;
		}

	/**
	 * Passes a null model and a null id, so the model is always obtained through procureModel for
	 * the DTO's own key.
	 */
	public IShipmentProperty dtoToModel(ShipmentProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
		}

	public IShipmentProperty dtoToModel(ShipmentProperty argDto, IShipmentProperty argModel, ShipmentPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    	}

    protected IShipmentProperty dtoToModelImpl(ShipmentProperty argDto, IShipmentProperty argModel, ShipmentPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id that differs from the DTO's fields changes only which model is procured and what
        // the inherited step receives; the DAO key fields below still come from the DTO.
        ShipmentPropertyId modelId = ( argModelId != null ? argModelId : createModelId(argDto) );

        if (argModel == null) {
            argModel = procureModel(modelId, IShipmentProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast fails with ClassCastException unless the model's DAO is a ShipmentPropertyDAO.
        ShipmentPropertyDAO theDao = (ShipmentPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        	theDao.setOrganizationId(argDto.getOrganizationId());
        	theDao.setRetailLocationId(argDto.getRetailLocationId());
        	theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        	theDao.setDocumentId(argDto.getDocumentId());
        	theDao.setShipmentSequence(argDto.getShipmentSequence());
        	theDao.setPropertyCode(argDto.getPropertyCode());
        	theDao.setType(argDto.getType());
        	theDao.setStringValue(argDto.getStringValue());
        	theDao.setDateValue(argDto.getDateValue());
        	theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

	public ShipmentProperty modelToDto(IShipmentProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model returns null. A null DTO is replaced by a new one, which happens on every
     * modelToDto call.
     */
    protected ShipmentProperty modelToDtoImpl(IShipmentProperty argModel, ShipmentProperty argDto) throws Exception {
        if (argModel == null) {
        	return null;
        }

        if (argDto == null) {
            argDto = new ShipmentProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

    	ShipmentPropertyDAO theDao = (ShipmentPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        	argDto.setOrganizationId(theDao.getOrganizationId());
        	argDto.setRetailLocationId(theDao.getRetailLocationId());
        	argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        	argDto.setDocumentId(theDao.getDocumentId());
        	argDto.setShipmentSequence(theDao.getShipmentSequence());
        	argDto.setPropertyCode(theDao.getPropertyCode());
        	argDto.setType(theDao.getType());
        	argDto.setStringValue(theDao.getStringValue());
        	argDto.setDateValue(theDao.getDateValue());
        	argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }
	
}
