package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.dao.ttr.VoucherPropertyId;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper class for VoucherProperty entity.
 */
public class MapperVoucherProperty extends AbstractCleanDTOMapper {

	/**
	 * Atomic instance of the MapperVoucherProperty
	 */
	private static AtomicReference<MapperVoucherProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get instance of the MapperVoucherProperty
	 * 
	 * @return A singleton instance of the MapperVoucherProperty
	 */
	public static MapperVoucherProperty getInstance() {

		// The singleton is created lazily without a lock; concurrent first callers may each
		// construct a mapper.
		MapperVoucherProperty mapper = ATOMICINSTANCE.get();
		// Atomically create and assign a new instance if one doesn't exist
		if (mapper == null) {
			mapper = new MapperVoucherProperty();
			// Only the first compareAndSet is kept; other threads return the stored instance and
			// drop their own.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create VoucherPropertyId object from VoucherProperty object.
	 * @param argDto The VoucherProperty object to get Id information from
	 * @return VoucherPropertyId object from VoucherProperty object
	 * @throws Exception When building the VoucherPropertyId
	 */
	public VoucherPropertyId createModelId(dtv.xst.cleandto.ttr.VoucherProperty argDto) throws Exception {
		// The id is the voucher key plus propertyCode. The voucher mapper uses it to match
		// existing properties, so a changed propertyCode creates a new child.
		VoucherPropertyId id = new VoucherPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setVoucherTypeCode(argDto.getVoucherTypeCode());
		id.setSerialNumber(argDto.getSerialNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * Convert from CleanDTO VoucherProperty to Model IVoucherProperty.
	 * @param argDto The VoucherProperty object to transform
	 * @return IVoucherProperty from the VoucherProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherProperty dtoToModel(dtv.xst.cleandto.ttr.VoucherProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	/**
	 * Convert from CleanDTO VoucherProperty to Model IVoucherProperty.
	 * @param argDto The VoucherProperty object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherProperty from the VoucherProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherProperty dtoToModel(dtv.xst.cleandto.ttr.VoucherProperty argDto, dtv.xst.dao.ttr.IVoucherProperty argModel, dtv.xst.dao.ttr.VoucherPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Protected implementation for dtoToModel
	 * @param argDto The VoucherProperty object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherProperty from the VoucherProperty object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.dao.ttr.IVoucherProperty dtoToModelImpl(dtv.xst.cleandto.ttr.VoucherProperty argDto, dtv.xst.dao.ttr.IVoucherProperty argModel, dtv.xst.dao.ttr.VoucherPropertyId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A supplied id is used as given. The voucher mapper passes the id it built from this DTO.
		VoucherPropertyId modelId = (argModelId != null ? argModelId : this.createModelId(argDto));
		if (argModel == null) {
			// A null model, which includes the case where no existing child matched, makes the
			// base class procure one for the id.
			argModel = procureModel(modelId, dtv.xst.dao.ttr.IVoucherProperty.class);
		}

		// The base mapping runs first; the fields below overwrite any values it set on the same
		// fields.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// This cast requires a VoucherPropertyDAO behind an IDataModelImpl model, or
		// ClassCastException is thrown.
		dtv.xst.dao.ttr.impl.VoucherPropertyDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		// Keys are rewritten from the DTO even on a reused model.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setVoucherTypeCode(argDto.getVoucherTypeCode());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// Type and the string, date and decimal values are all copied as given; none is cleared or
		// checked against the type.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;	
	}

	/**
	 * Convert from Model IVoucherProperty to CleanDTO VoucherProperty.
	 * @param argModel The IVoucherProperty object to transform
	 * @return VoucherProperty from the IVoucherProperty object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.cleandto.ttr.VoucherProperty modelToDto(dtv.xst.dao.ttr.IVoucherProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Protected implementation for modelToDto
	 * @param argModel The IVoucherProperty object to transform
	 * @return VoucherProperty from the IVoucherProperty object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.cleandto.ttr.VoucherProperty modelToDtoImpl(dtv.xst.dao.ttr.IVoucherProperty argModel, dtv.xst.cleandto.ttr.VoucherProperty argDto) throws Exception {
		// A null model maps to null.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new dtv.xst.cleandto.ttr.VoucherProperty();
		}

		// The base class copies common fields before the property fields below are filled in.
		super.modelToDtoImpl(argModel, argDto);

		dtv.xst.dao.ttr.impl.VoucherPropertyDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherPropertyDAO)	 ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setVoucherTypeCode(theDao.getVoucherTypeCode());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;	
	}
}
