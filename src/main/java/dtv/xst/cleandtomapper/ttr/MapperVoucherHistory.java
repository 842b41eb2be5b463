package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.dao.ttr.VoucherHistoryId;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper class for VoucherHistory entity.
 */
public class MapperVoucherHistory extends AbstractCleanDTOMapper {

	/**
	 * Atomic instance of the MapperVoucherHistory
	 */
	private static AtomicReference<MapperVoucherHistory> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get instance of the MapperVoucherHistory
	 * 
	 * @return A singleton instance of the MapperVoucherHistory
	 */
	public static MapperVoucherHistory getInstance() {

		// The singleton is created lazily without a lock; concurrent first callers may each
		// construct a mapper.
		MapperVoucherHistory mapper = ATOMICINSTANCE.get();
		// Atomically create and assign a new instance if one doesn't exist
		if (mapper == null) {
			mapper = new MapperVoucherHistory();
			// Only the first compareAndSet stores its mapper; a losing thread discards its
			// instance and returns the stored one.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Create VoucherHistoryId object from VoucherHistory object.
	 * @param argDto The VoucherHistory object to get Id information from
	 * @return VoucherHistoryId object from VoucherHistory object
	 * @throws Exception When building the VoucherHistoryId
	 */
	public VoucherHistoryId createModelId(dtv.xst.cleandto.ttr.VoucherHistory argDto) throws Exception {
		// The history id is the voucher key plus historySequence, so two DTOs that differ only in
		// that sequence map to different rows.
		VoucherHistoryId id = new VoucherHistoryId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setVoucherTypeCode(argDto.getVoucherTypeCode());
		id.setSerialNumber(argDto.getSerialNumber());
		id.setHistorySequence(argDto.getHistorySequence());
		return id;
	}

	/**
	 * Convert from CleanDTO VoucherHistory to Model IVoucherHistory.
	 * @param argDto The VoucherHistory object to transform
	 * @return IVoucherHistory from the VoucherHistory object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherHistory dtoToModel(dtv.xst.cleandto.ttr.VoucherHistory argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	/**
	 * Convert from CleanDTO VoucherHistory to Model IVoucherHistory.
	 * @param argDto The VoucherHistory object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherHistory from the VoucherHistory object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.dao.ttr.IVoucherHistory dtoToModel(dtv.xst.cleandto.ttr.VoucherHistory argDto, dtv.xst.dao.ttr.IVoucherHistory argModel, dtv.xst.dao.ttr.VoucherHistoryId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Protected implementation for dtoToModel
	 * @param argDto The VoucherHistory object to transform
	 * @param argModel A null object unless you already have a model instance
	 * @param argModelId A null object unless you already have a model ID instance
	 * @return IVoucherHistory from the VoucherHistory object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.dao.ttr.IVoucherHistory dtoToModelImpl(dtv.xst.cleandto.ttr.VoucherHistory argDto, dtv.xst.dao.ttr.IVoucherHistory argModel, dtv.xst.dao.ttr.VoucherHistoryId argModelId) throws Exception {
		if (argDto == null) {
			return null;
		}

		// A supplied id is used as given and is not checked against the DTO fields.
		VoucherHistoryId modelId = (argModelId != null ? argModelId : this.createModelId(argDto));
		if (argModel == null) {
			// Without a model from the caller, one is obtained for this id through the base class.
			argModel = procureModel(modelId, dtv.xst.dao.ttr.IVoucherHistory.class);
		}

		// The base mapping runs first, so any overlapping field it sets is overwritten by the DTO
		// values copied below.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// This cast assumes a VoucherHistoryDAO behind an IDataModelImpl model; any other model
		// type throws ClassCastException.
		dtv.xst.dao.ttr.impl.VoucherHistoryDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherHistoryDAO) ((IDataModelImpl) argModel).getDAO();

		// Key fields are written to the DAO even on a caller-supplied model, so the DTO's keys
		// replace whatever keys the model held.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setVoucherTypeCode(argDto.getVoucherTypeCode());
		theDao.setSerialNumber(argDto.getSerialNumber());
		theDao.setHistorySequence(argDto.getHistorySequence());
		theDao.setActivityCode(argDto.getActivityCode());

		theDao.setAmount(argDto.getAmount());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setWorkstationId(argDto.getWorkstationId());

		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setTransactionSequence(argDto.getTransactionSequence());

		// CHILD ARRAY
		Map<dtv.xst.dao.ttr.VoucherHistoryPropertyId, dtv.xst.dao.ttr.IVoucherHistoryProperty> mapOfVoucherHistoryPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (dtv.xst.dao.ttr.VoucherHistoryPropertyId) e.getObjectId(), e -> e));

		// After clearing, only the children present in the DTO remain. An empty DTO list removes
		// all of them.
		argModel.getProperties().clear();
		for (dtv.xst.cleandto.ttr.VoucherHistoryProperty dtoVoucherHistoryProperty : argDto.getProperties()) {
			MapperVoucherHistoryProperty mapperVoucherHistoryProperty = MapperVoucherHistoryProperty.getInstance();
			dtv.xst.dao.ttr.VoucherHistoryPropertyId relModelId = mapperVoucherHistoryProperty.createModelId(dtoVoucherHistoryProperty);
			// When no existing child matches relModelId, null is passed and the child mapper
			// procures a fresh model.
			dtv.xst.dao.ttr.IVoucherHistoryProperty modelVoucherHistoryProperty = mapperVoucherHistoryProperty.dtoToModel(dtoVoucherHistoryProperty, mapOfVoucherHistoryPropertyModelsById.get(relModelId), relModelId);
			argModel.addVoucherHistoryProperty(modelVoucherHistoryProperty);
		}

		return argModel;	
	}

	/**
	 * Convert from Model IVoucherHistory to CleanDTO VoucherHistory.
	 * @param argModel The IVoucherHistory object to transform
	 * @return VoucherHistory from the IVoucherHistory object
	 * @throws Exception When transforming the object
	 */
	public dtv.xst.cleandto.ttr.VoucherHistory modelToDto(dtv.xst.dao.ttr.IVoucherHistory argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Protected implementation for modelToDto
	 * @param argModel The IVoucherHistory object to transform
	 * @return VoucherHistory from the IVoucherHistory object
	 * @throws Exception When transforming the object
	 */
	protected dtv.xst.cleandto.ttr.VoucherHistory modelToDtoImpl(dtv.xst.dao.ttr.IVoucherHistory argModel, dtv.xst.cleandto.ttr.VoucherHistory argDto) throws Exception {
		// A null model yields null and no DTO is created.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new dtv.xst.cleandto.ttr.VoucherHistory();
		}

		// Common base fields are copied first, then the history-specific fields.
		super.modelToDtoImpl(argModel, argDto);

		dtv.xst.dao.ttr.impl.VoucherHistoryDAO theDao =  (dtv.xst.dao.ttr.impl.VoucherHistoryDAO)	 ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setVoucherTypeCode(theDao.getVoucherTypeCode());
		argDto.setSerialNumber(theDao.getSerialNumber());
		argDto.setHistorySequence(theDao.getHistorySequence());
		argDto.setActivityCode(theDao.getActivityCode());
		argDto.setAmount(theDao.getAmount());
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setTransactionSequence(theDao.getTransactionSequence());

		// CHILD ARRAY

		java.util.List<dtv.xst.cleandto.ttr.VoucherHistoryProperty> listVoucherHistoryProperty = new java.util.ArrayList<>();

		// Each child is converted in model order, and the new list replaces the DTO's previous
		// properties.
		for (dtv.xst.dao.ttr.IVoucherHistoryProperty modelVoucherHistoryProperty : argModel.getProperties()) {
			listVoucherHistoryProperty.add(MapperVoucherHistoryProperty.getInstance().modelToDto(modelVoucherHistoryProperty));
		}
		argDto.setProperties(listVoucherHistoryProperty);

		return argDto;	
	}
}
