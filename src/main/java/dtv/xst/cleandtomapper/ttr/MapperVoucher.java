package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.dao.ttr.VoucherId;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for Voucher entity.
 */
public class MapperVoucher extends AbstractCleanDTOMapper {

	/**
	 * Atomic instance of the MapperVoucher
	 */
	private static AtomicReference<MapperVoucher> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get instance of the MapperVoucher
	 * 
	 * @return A singleton instance of the MapperVoucher
	 */
	public static MapperVoucher getInstance() {

		// The singleton is created lazily without a lock; two threads may both see null here and
		// each build a mapper.
		MapperVoucher mapper = ATOMICINSTANCE.get();
		// Atomically create and assign a new instance if one doesn't exist
		if (mapper == null) {
			mapper = new MapperVoucher();
			// Only the first compareAndSet wins; a thread that loses drops its own instance and
			// returns the stored one, so every caller gets the same mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create VoucherId object from Voucher object.
	 * @param argDto The Voucher object to get Id information from
	 * @return VoucherId object from Voucher object
	 * @throws Exception When building the VoucherId
	 */
	public VoucherId createModelId(dtv.xst.cleandto.ttr.Voucher argDto) throws Exception {
		VoucherId id = new VoucherId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setVoucherTypeCode(argDto.getVoucherTypeCode());
		id.setSerialNumber(argDto.getSerialNumber());
		return id;
	}

	/**
	 * Convert from CleanDTO Voucher to Model IVoucher.
	 * @param argDto The Voucher object to transform
	 * @return IVoucher from the Voucher object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucher dtoToModel(dtv.xst.cleandto.ttr.Voucher argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	/**
	 * Convert from CleanDTO Voucher to Model IVoucher.
	 * @param argDto The Voucher object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucher from the Voucher object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucher dtoToModel(dtv.xst.cleandto.ttr.Voucher argDto, dtv.xst.dao.ttr.IVoucher argModel, dtv.xst.dao.ttr.VoucherId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Protected implementation for dtoToModel
	 * @param argDto The Voucher object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucher from the Voucher object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.dao.ttr.IVoucher dtoToModelImpl(dtv.xst.cleandto.ttr.Voucher argDto, dtv.xst.dao.ttr.IVoucher argModel, dtv.xst.dao.ttr.VoucherId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A caller-supplied id is used as given and is not checked against the key fields of the
		// DTO.
		VoucherId modelId = (argModelId != null ? argModelId : this.createModelId(argDto));
		if (argModel == null) {
			// Without a model from the caller, one is obtained for this id through the base class,
			// so the result depends on how procureModel resolves that id.
			argModel = procureModel(modelId, dtv.xst.dao.ttr.IVoucher.class);
		}

		// The base mapping runs before the fields below, so any value it sets on a field that is
		// also copied here is overwritten by the DTO value.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// This cast assumes the model is an IDataModelImpl backed by a VoucherDAO; any other
		// implementation throws ClassCastException.
		dtv.xst.dao.ttr.impl.VoucherDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherDAO) ((IDataModelImpl) argModel).getDAO();

		// Key fields are copied onto the DAO again even when the model came from the caller, so
		// the DTO keys take precedence over the model's existing keys.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setVoucherTypeCode(argDto.getVoucherTypeCode());
		theDao.setSerialNumber(argDto.getSerialNumber());

		theDao.setIssueDatetimestamp(argDto.getIssueDatetimestamp());

		theDao.setEffectiveDate(argDto.getEffectiveDate());

		theDao.setExpirationDate(argDto.getExpirationDate());

		theDao.setFaceValueAmount(argDto.getFaceValueAmount());
		theDao.setVoucherStatusCode(argDto.getVoucherStatusCode());
		theDao.setIssueTypeCode(argDto.getIssueTypeCode());

		theDao.setUnspentBalanceAmount(argDto.getUnspentBalanceAmount());
		theDao.setCurrencyId(argDto.getCurrencyId());

		// CHILD ARRAY
		Map<dtv.xst.dao.ttr.VoucherPropertyId, dtv.xst.dao.ttr.IVoucherProperty> mapOfVoucherPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (dtv.xst.dao.ttr.VoucherPropertyId) e.getObjectId(), e -> e));

		// Existing children are indexed by id before the list is cleared, so a DTO child with a
		// matching id updates that model in place instead of creating a new one. Collectors.toMap
		// throws IllegalStateException if two existing children share an id.
		argModel.getProperties().clear();
		// Children left out of the DTO are not re-added, so they drop off the model. An empty DTO
		// list leaves the model with no properties.
		for (dtv.xst.cleandto.ttr.VoucherProperty dtoVoucherProperty : argDto.getProperties()) {
			MapperVoucherProperty mapperVoucherProperty = MapperVoucherProperty.getInstance();
			dtv.xst.dao.ttr.VoucherPropertyId relModelId = mapperVoucherProperty.createModelId(dtoVoucherProperty);
			// A missing entry in the map gives null here, which makes the child mapper procure a
			// new model.
			dtv.xst.dao.ttr.IVoucherProperty modelVoucherProperty = mapperVoucherProperty.dtoToModel(dtoVoucherProperty, mapOfVoucherPropertyModelsById.get(relModelId), relModelId);
			argModel.addVoucherProperty(modelVoucherProperty);
		}

		return argModel;	
	}

	/**
	 * Convert from Model IVoucher to CleanDTO Voucher.
	 * @param argModel The IVoucher object to transform
	 * @return Voucher from the IVoucher object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.cleandto.ttr.Voucher modelToDto(dtv.xst.dao.ttr.IVoucher argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Protected implementation for modelToDto
	 * @param argModel The IVoucher object to transform
	 * @return Voucher from the IVoucher object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.cleandto.ttr.Voucher modelToDtoImpl(dtv.xst.dao.ttr.IVoucher argModel, dtv.xst.cleandto.ttr.Voucher argDto) throws Exception {
		// A null model maps to null; no empty DTO is created.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new dtv.xst.cleandto.ttr.Voucher();
		}

		// The base class copies its common fields into the DTO before the voucher-specific fields
		// are filled in.
		super.modelToDtoImpl(argModel, argDto);

		dtv.xst.dao.ttr.impl.VoucherDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherDAO)	 ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setVoucherTypeCode(theDao.getVoucherTypeCode());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setIssueDatetimestamp(theDao.getIssueDatetimestamp());
		argDto.setEffectiveDate(theDao.getEffectiveDate());
		argDto.setExpirationDate(theDao.getExpirationDate());
		argDto.setFaceValueAmount(theDao.getFaceValueAmount());
		argDto.setVoucherStatusCode(theDao.getVoucherStatusCode());
		argDto.setIssueTypeCode(theDao.getIssueTypeCode());
		argDto.setUnspentBalanceAmount(theDao.getUnspentBalanceAmount());
		argDto.setCurrencyId(theDao.getCurrencyId());

		// CHILD ARRAY

		java.util.List<dtv.xst.cleandto.ttr.VoucherProperty> listVoucherProperty = new java.util.ArrayList<>();

		// Children are converted in the order the model returns them, and the new list replaces
		// any properties the DTO already held.
		for (dtv.xst.dao.ttr.IVoucherProperty modelVoucherProperty : argModel.getProperties()) {
			listVoucherProperty.add(MapperVoucherProperty.getInstance().modelToDto(modelVoucherProperty));
		}
		argDto.setProperties(listVoucherProperty);

		return argDto;	
	}
}
