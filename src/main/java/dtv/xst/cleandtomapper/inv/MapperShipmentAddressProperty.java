/*
 * Converts between the clean ShipmentAddressProperty DTO and the persistence model
 * IShipmentAddressProperty, in both directions, through one shared mapper instance. dtoToModel
 * builds a six-field key from the DTO unless one is supplied, and asks the inherited procureModel
 * for a model when none is passed. It then runs the inherited mapping step and writes every field
 * straight onto the model's ShipmentAddressPropertyDAO. modelToDto runs the inherited step and
 * copies the same ten DAO fields back onto the DTO. Neither direction touches any child
 * collection.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipmentAddressProperty;
import dtv.xst.dao.inv.IShipmentAddressProperty;
import dtv.xst.dao.inv.ShipmentAddressPropertyId;
import dtv.xst.dao.inv.impl.ShipmentAddressPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShipmentAddressProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the lazily created shared mapper and stays null until the first getInstance call
     * stores one.
     */
    private static AtomicReference<MapperShipmentAddressProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Two threads may both see null and each construct a mapper, but compareAndSet lets only the
     * first store it. The losing thread drops its own mapper and returns the stored one, so every
     * caller shares one instance once it is set.
     */
    public static MapperShipmentAddressProperty getInstance() {
        MapperShipmentAddressProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperShipmentAddressProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

	/**
	 * Copies the six key fields with no null check, so a null argDto fails here with a
	 * NullPointerException. dtoToModelImpl calls this only after its own null check.
	 */
	public ShipmentAddressPropertyId createModelId(ShipmentAddressProperty argDto) throws Exception {
		ShipmentAddressPropertyId id = new ShipmentAddressPropertyId();

        id.setOrganizationId( argDto.getOrganizationId() );
        id.setRetailLocationId( argDto.getRetailLocationId() );
        id.setDocumentTypeCode( argDto.getDocumentTypeCode() );
        id.setDocumentId( argDto.getDocumentId() );
        id.setShipmentSequence( argDto.getShipmentSequence() );
        id.setPropertyCode( argDto.getPropertyCode() );
		return id;
		}

	/**
	 * Passes a null model and a null id, so the key is always built from the DTO and the model
	 * always comes from procureModel.
	 */
	public IShipmentAddressProperty dtoToModel(ShipmentAddressProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
		}

	public IShipmentAddressProperty dtoToModel(ShipmentAddressProperty argDto, IShipmentAddressProperty argModel, ShipmentAddressPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    	}

    protected IShipmentAddressProperty dtoToModelImpl(ShipmentAddressProperty argDto, IShipmentAddressProperty argModel, ShipmentAddressPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins over one derived from the DTO, and the id chosen here is what
        // both procureModel and the inherited step receive.
        ShipmentAddressPropertyId modelId = ( argModelId != null ? argModelId : createModelId(argDto) );

        if (argModel == null) {
            argModel = procureModel(modelId, IShipmentAddressProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl backed by a ShipmentAddressPropertyDAO;
        // any other model fails with ClassCastException. The key fields below are written from the
        // DTO even when the caller passed its own id.
        ShipmentAddressPropertyDAO theDao = (ShipmentAddressPropertyDAO) ((IDataModelImpl)argModel).getDAO();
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

	public ShipmentAddressProperty modelToDto(IShipmentAddressProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model yields null before any DTO is created. modelToDto always passes a null DTO, so
     * it always gets a fresh object back.
     */
    protected ShipmentAddressProperty modelToDtoImpl(IShipmentAddressProperty argModel, ShipmentAddressProperty argDto) throws Exception {
        if (argModel == null) {
        	return null;
        }

        if (argDto == null) {
            argDto = new ShipmentAddressProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

    	ShipmentAddressPropertyDAO theDao = (ShipmentAddressPropertyDAO) ((IDataModelImpl)argModel).getDAO();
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
