/*
 * Converts between the ShipmentLineItemProperty DTO and the IShipmentLineItemProperty model, a
 * flat record with no children. Its createModelId builds the seven-field key that
 * MapperShipmentLineItem uses both to look up an existing property model and as the id passed into
 * dtoToModel, so both mappers depend on this key. dtoToModel fills the model's DAO with the key
 * fields plus the type and the string, date and decimal values. modelToDto copies the same eleven
 * fields back onto a new DTO.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.ShipmentLineItemProperty;
import dtv.xst.dao.inv.IShipmentLineItemProperty;
import dtv.xst.dao.inv.ShipmentLineItemPropertyId;
import dtv.xst.dao.inv.impl.ShipmentLineItemPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperShipmentLineItemProperty extends AbstractCleanDTOMapper {

    /**
     * Shared instance slot, set at most once through compareAndSet in getInstance.
     */
    private static AtomicReference<MapperShipmentLineItemProperty> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Concurrent first calls may each build a mapper, but only the one stored by compareAndSet is
     * returned to all callers; the others are dropped.
     */
    public static MapperShipmentLineItemProperty getInstance() {
        MapperShipmentLineItemProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperShipmentLineItemProperty();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

	/**
	 * The key is the line item key plus the property code. A null argDto throws
	 * NullPointerException.
	 */
	public ShipmentLineItemPropertyId createModelId(ShipmentLineItemProperty argDto) throws Exception {
		ShipmentLineItemPropertyId id = new ShipmentLineItemPropertyId();

        id.setOrganizationId( argDto.getOrganizationId() );
        id.setRetailLocationId( argDto.getRetailLocationId() );
        id.setDocumentTypeCode( argDto.getDocumentTypeCode() );
        id.setDocumentId( argDto.getDocumentId() );
        id.setShipmentSequence( argDto.getShipmentSequence() );
        id.setLineItemSequence( argDto.getLineItemSequence() );
        id.setPropertyCode( argDto.getPropertyCode() );
		return id;
		}

	public IShipmentLineItemProperty dtoToModel(ShipmentLineItemProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
		}

	/**
	 * When MapperShipmentLineItem passes an existing model, that model is updated in place and
	 * returned, so it keeps its identity in the parent's list. With a null model, one is obtained
	 * through procureModel.
	 */
	public IShipmentLineItemProperty dtoToModel(ShipmentLineItemProperty argDto, IShipmentLineItemProperty argModel, ShipmentLineItemPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    	}

    protected IShipmentLineItemProperty dtoToModelImpl(ShipmentLineItemProperty argDto, IShipmentLineItemProperty argModel, ShipmentLineItemPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        ShipmentLineItemPropertyId modelId = ( argModelId != null ? argModelId : createModelId(argDto) );

        if (argModel == null) {
            argModel = procureModel(modelId, IShipmentLineItemProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // This throws ClassCastException unless the model is an IDataModelImpl backed by a
        // ShipmentLineItemPropertyDAO. The DTO's key fields overwrite the DAO's even when the
        // model came from the parent's lookup.
        ShipmentLineItemPropertyDAO theDao = (ShipmentLineItemPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        	theDao.setOrganizationId(argDto.getOrganizationId());
        	theDao.setRetailLocationId(argDto.getRetailLocationId());
        	theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
        	theDao.setDocumentId(argDto.getDocumentId());
        	theDao.setShipmentSequence(argDto.getShipmentSequence());
        	theDao.setLineItemSequence(argDto.getLineItemSequence());
        	theDao.setPropertyCode(argDto.getPropertyCode());
        	theDao.setType(argDto.getType());
        	theDao.setStringValue(argDto.getStringValue());
        	theDao.setDateValue(argDto.getDateValue());
        	theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;

    }

	public ShipmentLineItemProperty modelToDto(IShipmentLineItemProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null. Otherwise the supplied DTO is filled, or a new one when none is
     * given, as is always the case from modelToDto.
     */
    protected ShipmentLineItemProperty modelToDtoImpl(IShipmentLineItemProperty argModel, ShipmentLineItemProperty argDto) throws Exception {
        if (argModel == null) {
        	return null;
        }

        if (argDto == null) {
            argDto = new ShipmentLineItemProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

    	ShipmentLineItemPropertyDAO theDao = (ShipmentLineItemPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        	argDto.setOrganizationId(theDao.getOrganizationId());
        	argDto.setRetailLocationId(theDao.getRetailLocationId());
        	argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
        	argDto.setDocumentId(theDao.getDocumentId());
        	argDto.setShipmentSequence(theDao.getShipmentSequence());
        	argDto.setLineItemSequence(theDao.getLineItemSequence());
        	argDto.setPropertyCode(theDao.getPropertyCode());
        	argDto.setType(theDao.getType());
        	argDto.setStringValue(theDao.getStringValue());
        	argDto.setDateValue(theDao.getDateValue());
        	argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;

    }
	
}
