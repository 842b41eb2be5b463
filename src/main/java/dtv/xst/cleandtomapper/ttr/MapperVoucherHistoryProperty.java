package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.dao.ttr.VoucherHistoryPropertyId;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class for VoucherHistoryProperty entity.
 */
public class MapperVoucherHistoryProperty extends AbstractCleanDTOMapper {

	/**
	 * Atomic instance of the MapperVoucherHistoryProperty
	 */
	private static AtomicReference<MapperVoucherHistoryProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get instance of the MapperVoucherHistoryProperty
	 * 
	 * @return A singleton instance of the MapperVoucherHistoryProperty
	 */
	public static MapperVoucherHistoryProperty getInstance() {

		// The singleton is created lazily without a lock; racing first callers may each build an
		// instance.
		MapperVoucherHistoryProperty mapper = ATOMICINSTANCE.get();
		// Atomically create and assign a new instance if one doesn't exist
		if (mapper == null) {
			mapper = new MapperVoucherHistoryProperty();
			// The losing thread discards its instance and returns the one already stored, so all
			// callers share a single mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create VoucherHistoryPropertyId object from VoucherHistoryProperty object.
	 * @param argDto The VoucherHistoryProperty object to get Id information from
	 * @return VoucherHistoryPropertyId object from VoucherHistoryProperty object
	 * @throws Exception When building the VoucherHistoryPropertyId
	 */
	public VoucherHistoryPropertyId createModelId(dtv.xst.cleandto.ttr.VoucherHistoryProperty argDto) throws Exception {
		// This id extends the history key with propertyCode. The parent mapper uses it to match
		// existing children, so it must include every key field.
		VoucherHistoryPropertyId id = new VoucherHistoryPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setVoucherTypeCode(argDto.getVoucherTypeCode());
		id.setSerialNumber(argDto.getSerialNumber());
		id.setHistorySequence(argDto.getHistorySequence());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Convert from CleanDTO VoucherHistoryProperty to Model IVoucherHistoryProperty.
	 * @param argDto The VoucherHistoryProperty object to transform
	 * @return IVoucherHistoryProperty from the VoucherHistoryProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherHistoryProperty dtoToModel(dtv.xst.cleandto.ttr.VoucherHistoryProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	/**
	 * Convert from CleanDTO VoucherHistoryProperty to Model IVoucherHistoryProperty.
	 * @param argDto The VoucherHistoryProperty object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherHistoryProperty from the VoucherHistoryProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherHistoryProperty dtoToModel(dtv.xst.cleandto.ttr.VoucherHistoryProperty argDto, dtv.xst.dao.ttr.IVoucherHistoryProperty argModel, dtv.xst.dao.ttr.VoucherHistoryPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Protected implementation for dtoToModel
	 * @param argDto The VoucherHistoryProperty object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherHistoryProperty from the VoucherHistoryProperty object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.dao.ttr.IVoucherHistoryProperty dtoToModelImpl(dtv.xst.cleandto.ttr.VoucherHistoryProperty argDto, dtv.xst.dao.ttr.IVoucherHistoryProperty argModel, dtv.xst.dao.ttr.VoucherHistoryPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A supplied id is used as given. The parent passes the id it built from this same DTO.
		VoucherHistoryPropertyId modelId = (argModelId != null ? argModelId : this.createModelId(argDto));
		if (argModel == null) {
			// When the parent found no existing child for this id, null arrives here and a model
			// is procured for the id.
			argModel = procureModel(modelId, dtv.xst.dao.ttr.IVoucherHistoryProperty.class);
		}

		// The base mapping runs first, so overlapping fields are overwritten by the DTO values
		// copied below.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// This cast requires a VoucherHistoryPropertyDAO behind an IDataModelImpl; any other model
		// throws ClassCastException.
		dtv.xst.dao.ttr.impl.VoucherHistoryPropertyDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherHistoryPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		// Key fields are written to the DAO even when an existing model is reused, keeping the DAO
		// keys aligned with the DTO.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setVoucherTypeCode(argDto.getVoucherTypeCode());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setHistorySequence(argDto.getHistorySequence());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and all three value fields are copied as given; none is cleared or checked against
		// the type.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;	
	}

	/**
	 * Convert from Model IVoucherHistoryProperty to CleanDTO VoucherHistoryProperty.
	 * @param argModel The IVoucherHistoryProperty object to transform
	 * @return VoucherHistoryProperty from the IVoucherHistoryProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.cleandto.ttr.VoucherHistoryProperty modelToDto(dtv.xst.dao.ttr.IVoucherHistoryProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Protected implementation for modelToDto
	 * @param argModel The IVoucherHistoryProperty object to transform
	 * @return VoucherHistoryProperty from the IVoucherHistoryProperty object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.cleandto.ttr.VoucherHistoryProperty modelToDtoImpl(dtv.xst.dao.ttr.IVoucherHistoryProperty argModel, dtv.xst.cleandto.ttr.VoucherHistoryProperty argDto) throws Exception {
		// A null model maps to null.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new dtv.xst.cleandto.ttr.VoucherHistoryProperty();
		}

		// The base class fills its common fields before the property fields are copied.
		super.modelToDtoImpl(argModel, argDto);

		dtv.xst.dao.ttr.impl.VoucherHistoryPropertyDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherHistoryPropertyDAO)	 ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setVoucherTypeCode(theDao.getVoucherTypeCode());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setHistorySequence(theDao.getHistorySequence());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;	
	}
}
