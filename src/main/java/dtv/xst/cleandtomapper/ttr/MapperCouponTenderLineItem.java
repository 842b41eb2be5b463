package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.CouponTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.ICouponTenderLineItem;
import dtv.xst.dao.ttr.impl.CouponTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Translates between {@link dtv.xst.cleandto.ttr.CouponTenderLineItem} and {@link ICouponTenderLineItem}.
 */
public class MapperCouponTenderLineItem extends MapperTenderLineItem {
	/** 
	 * Use this as a single instance object.
	 */
	private static AtomicReference<MapperCouponTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Retrieve an instance of this mapper.
	 * 
	 * @return
	 * 		An instance of this Mapper to use
	 */
	public static MapperCouponTenderLineItem getInstance() {
		// A racy first read is allowed: threads may each build a mapper, but only one wins the
		// publish.
		MapperCouponTenderLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperCouponTenderLineItem();
			// A losing compareAndSet returns the winner's instance, so callers always share one
			// mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(CouponTenderLineItem, ICouponTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param
	 * 		argDto The DTO to translate.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	public ICouponTenderLineItem dtoToModel(CouponTenderLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(CouponTenderLineItem, ICouponTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel The model to alter.
	 * @param associatedId The associated ID for the model.
	 * @return The created model, or the original model if the model is not new.
	 */
	public ICouponTenderLineItem dtoToModel(CouponTenderLineItem argDto, ICouponTenderLineItem argModel, RetailTransactionLineItemId associatedId) throws Exception {
		return dtoToModelImpl(argDto, argModel, associatedId);
	}

	/**
	 * Translates a clean DTO into a corresponding model. 
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel
	 * 		The model to alter.
	 * @param argModelId
	 * 		The model ID, if any. If this value is given, the DTO is expected to have the
	 * 		correct ID to match.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	protected ICouponTenderLineItem dtoToModelImpl(CouponTenderLineItem argDto, ICouponTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
		// A null DTO maps to null and no model is procured.
		if (argDto == null) {
			return null;
		}

		RetailTransactionLineItemId modelId;

		// A supplied ID is used without checking the DTO; a null ID is replaced by one built from
		// the DTO.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}
		// Only a missing model is procured; a given model is altered in place and returned.
		if (argModel == null) {
			argModel = procureModel(modelId, ICouponTenderLineItem.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);        
		// The model must be an IDataModelImpl whose DAO is a CouponTenderLineItemDAO, or the cast
		// throws.
		CouponTenderLineItemDAO theDao = (CouponTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();

		// Coupon fields are written after the base mapping and copied verbatim, so a null in the
		// DTO clears the stored value.
		theDao.setManufacturerId(argDto.getManufacturerId());
		theDao.setManufacturerFamilyCode(argDto.getManufacturerFamilyCode());
		theDao.setCouponTypeCode(argDto.getCouponTypeCode());
		theDao.setScanCode(argDto.getScanCode());
		theDao.setExpirationDate(argDto.getExpirationDate());
		theDao.setPromotionCode(argDto.getPromotionCode());
		theDao.setKeyEntered(argDto.getKeyEntered());

		return argModel;
	}

	
	/**
	 * For the given model, returns the corresponding DTO.
	 *
	 * @param argModel
	 * 		The Model
	 * 
	 * @return
	 * 		The cleaned DTO
	 */
	public CouponTenderLineItem modelToDto(ICouponTenderLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * For the given model, returns the corresponding DTO.
	 *
	 * @param argModel The Model
	 * @param argDto The DTO to populate, or null to create a new one
	 * 
	 * @return The cleaned DTO
	 */
	protected CouponTenderLineItem modelToDtoImpl(ICouponTenderLineItem argModel, CouponTenderLineItem argDto) throws Exception {
		// A null model maps to null, and any passed-in DTO is not modified.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new CouponTenderLineItem();
		}

		// Base tender fields are filled before the coupon fields are read from the DAO.
		super.modelToDtoImpl(argModel, argDto);
		CouponTenderLineItemDAO theDao = (CouponTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();

		// These getters mirror the setters in dtoToModelImpl; keep both lists in step or a field
		// is dropped on a round trip.
		argDto.setManufacturerId(theDao.getManufacturerId());
		argDto.setManufacturerFamilyCode(theDao.getManufacturerFamilyCode());
		argDto.setCouponTypeCode(theDao.getCouponTypeCode());
		argDto.setScanCode(theDao.getScanCode());
		argDto.setExpirationDate(theDao.getExpirationDate());
		argDto.setPromotionCode(theDao.getPromotionCode());
		argDto.setKeyEntered(theDao.getKeyEntered());

		return argDto;
	}

}
