/*
 * Converts serialized stock ledger property records between the clean DTO and the persistence
 * model, in both directions, through one shared mapper instance. Going to the model, the id is the
 * one supplied or else one built from the DTO's seven key fields. A model is obtained for that id
 * when none is passed, the base mapper runs first, and then every field is written onto the
 * model's underlying DAO. Going back, the base mapper runs first and then a DTO is filled from the
 * same DAO fields.
 */
package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.SerializedStockLedgerProperty;
import dtv.xst.dao.inv.ISerializedStockLedgerProperty;
import dtv.xst.dao.inv.SerializedStockLedgerPropertyId;
import dtv.xst.dao.inv.impl.SerializedStockLedgerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperSerializedStockLedgerProperty extends AbstractCleanDTOMapper{

	/**
	 * Holds the lazily created shared instance. It starts empty, and the shown code only ever sets
	 * it through compareAndSet against null, so it is set at most once.
	 */
	private static AtomicReference<MapperSerializedStockLedgerProperty> ATOMICINSTANCE = new AtomicReference<MapperSerializedStockLedgerProperty>();
	
	/**
	 * Creates a candidate mapper when none is stored. If another thread stored one first,
	 * compareAndSet fails and the stored instance is returned, so every caller gets the same
	 * mapper and the losing candidate is discarded.
	 */
	public static MapperSerializedStockLedgerProperty getInstance() {
		MapperSerializedStockLedgerProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperSerializedStockLedgerProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
		
	/**
	 * Builds the key from the DTO's key fields only; type and the three value fields are not part
	 * of it. A null DTO throws NullPointerException here, whereas dtoToModelImpl checks for null
	 * before calling this.
	 */
	public SerializedStockLedgerPropertyId createModelId(SerializedStockLedgerProperty argDto) throws Exception {
		SerializedStockLedgerPropertyId id = new SerializedStockLedgerPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setInvLocationId(argDto.getInvLocationId());
		id.setBucketId(argDto.getBucketId());
		id.setItemId(argDto.getItemId());
		id.setSerialNumber(argDto.getSerialNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	* Maps a CleanDTO to SerializedStockLedgerProperty.
	*/
	public ISerializedStockLedgerProperty dtoToModel(SerializedStockLedgerProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	* Maps a CleanDTO to SerializedStockLedgerProperty using the provided model.  
	* If the id is null, one will be generated through createModelId.
	*/
	public ISerializedStockLedgerProperty dtoToModel(SerializedStockLedgerProperty argDto, ISerializedStockLedgerProperty argModel, SerializedStockLedgerPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Fills a model from the DTO and returns that same model. A passed-in model is updated in
	 * place, so a caller that already holds it, such as a parent mapper reusing an existing child,
	 * keeps the same object.
	 */
	protected ISerializedStockLedgerProperty dtoToModelImpl(SerializedStockLedgerProperty argDto, ISerializedStockLedgerProperty argModel, SerializedStockLedgerPropertyId argModelId) throws Exception {
		if(argDto == null) {
			return null;
		}
		
		// A supplied id wins over one derived from the DTO, but it only chooses which model to
		// procure. The DAO key setters below still write the DTO's own key values.
		SerializedStockLedgerPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

		if(argModel == null) {
			// Reached only when no model is given; the model is obtained for the resolved id
			// through the base class's procureModel.
			argModel = procureModel(modelId, ISerializedStockLedgerProperty.class);
		}

		// The base mapping runs before the explicit copies, so any of these fields it sets is
		// overwritten by the setters that follow.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a SerializedStockLedgerPropertyDAO, or
		// these casts throw ClassCastException before any field below is written.
		SerializedStockLedgerPropertyDAO theDao = ((SerializedStockLedgerPropertyDAO)((IDataModelImpl)argModel).getDAO());

		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setInvLocationId(argDto.getInvLocationId());
		theDao.setBucketId(argDto.getBucketId());
		theDao.setItemId(argDto.getItemId());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and the string, date and decimal values are passed to the DAO setters as they are,
		// including nulls.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());


		return argModel;
	}

	/**
	* Maps a SerializedStockLedgerProperty to CleanDTO.
	*/
	public SerializedStockLedgerProperty modelToDto(ISerializedStockLedgerProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	* Maps a SerializedStockLedgerProperty to CleanDTO using the provided clean DTO.
	*/
	protected SerializedStockLedgerProperty modelToDtoImpl(ISerializedStockLedgerProperty argModel, SerializedStockLedgerProperty argDto) throws Exception {
		if(argModel == null) {
			return null;
		}

		if(argDto == null) {
			argDto = new SerializedStockLedgerProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		SerializedStockLedgerPropertyDAO theDao = ((SerializedStockLedgerPropertyDAO)((IDataModelImpl)argModel).getDAO());

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setInvLocationId(theDao.getInvLocationId());
		argDto.setBucketId(theDao.getBucketId());
		argDto.setItemId(theDao.getItemId());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());


		return argDto;
	}
}
