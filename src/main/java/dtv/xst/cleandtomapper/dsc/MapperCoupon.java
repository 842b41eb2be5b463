/*
 * Converts coupon DTOs to coupon data models and back. Scalar fields are copied straight between
 * the DTO and the model's DAO. The nested discount is converted through MapperDiscount, and each
 * property through MapperCouponProperty. dtoToModelImpl reuses a caller-supplied model and id when
 * given; otherwise it builds the id from the DTO and procures a model for it. Existing property
 * models are matched by id so they are updated rather than recreated. One shared instance is
 * obtained through getInstance.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.Coupon;
import dtv.xst.cleandto.dsc.CouponProperty;
import dtv.xst.dao.dsc.CouponId;
import dtv.xst.dao.dsc.CouponPropertyId;
import dtv.xst.dao.dsc.ICoupon;
import dtv.xst.dao.dsc.ICouponProperty;
import dtv.xst.dao.dsc.impl.CouponDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperCoupon extends AbstractCleanDTOMapper {
/**
 * Lazily created singleton instance, published with compare-and-set.
 */
	
	private static AtomicReference<MapperCoupon> ATOMICINSTANCE =
			new AtomicReference<MapperCoupon>();

	/**
	 * If two threads find the reference empty at once, only one compareAndSet succeeds. The losing
	 * thread discards its own mapper and returns the stored one, so every caller receives the same
	 * instance once it is set.
	 */
	public static MapperCoupon getInstance() {
		MapperCoupon mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperCoupon();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * The key is organization id plus serial number. The DTO must not be null; dtoToModelImpl
	 * returns early on a null DTO before reaching this call.
	 */
	public CouponId createModelId(Coupon argDto) throws Exception {
		CouponId id = new CouponId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCouponSerialNumber(argDto.getCouponSerialNumber());
		return id;
	}
	
	public ICoupon dtoToModel(Coupon argDto) throws Exception {
		return dtoToModel(argDto,null, null);
	}
	
	public ICoupon dtoToModel(Coupon argDto, ICoupon argModel, CouponId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	@SuppressWarnings({"unchecked"})
	protected ICoupon dtoToModelImpl(Coupon argDto, ICoupon argModel, CouponId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		
		// A caller-supplied id is used as is, without checking it against the DTO. The DAO key
		// fields below are still overwritten from the DTO.
		CouponId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, ICoupon.class);
		} 
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		
		// The model must be an IDataModelImpl backed by a CouponDAO, or this cast throws
		// ClassCastException.
		CouponDAO theDao = (CouponDAO)((IDataModelImpl<?>) argModel).getDAO();
		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCouponSerialNumber(argDto.getCouponSerialNumber());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setDiscountCode(argDto.getDiscountCode());
		theDao.setTenderId(argDto.getTenderId());
		theDao.setCouponType(argDto.getCouponType());
		theDao.setSerialized(argDto.getSerialized());
		theDao.setEffectiveDate(argDto.getEffectiveDate());
		theDao.setExpirationDate(argDto.getExpirationDate());
		
		
		dtv.xst.cleandto.dsc.Discount couponDiscountDto = argDto.getCouponDiscount();
		// A null discount in the DTO leaves whatever discount the model already holds; it is not
		// cleared.
		if (couponDiscountDto != null) {
			argModel.setCouponDiscount(MapperDiscount.getInstance().dtoToModel(couponDiscountDto));
		}
		// Existing property models are indexed by id before the list is cleared, because clearing
		// first would leave nothing to reuse. Example: the model has properties A and B and the
		// DTO has B and C. B's model is updated in place, C is procured new, and A is dropped.
		// Duplicate ids make Collectors.toMap throw IllegalStateException.
		Map<CouponPropertyId, ICouponProperty> mapOfCouponPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CouponPropertyId) e.getObjectId(), e -> e ));
		argModel.getProperties().clear();
	
		for (dtv.xst.cleandto.dsc.CouponProperty dtoCouponProperty : argDto.getProperties()){
			MapperCouponProperty mapperCouponProperty = MapperCouponProperty.getInstance();
			CouponPropertyId relModelId = mapperCouponProperty.createModelId(dtoCouponProperty);
			dtv.xst.dao.dsc.ICouponProperty  modelCouponProperty = mapperCouponProperty.dtoToModel(dtoCouponProperty, mapOfCouponPropertyModelsById.get(relModelId), relModelId);
			argModel.addCouponProperty(modelCouponProperty);

		} 
		return argModel;
	}
	
	public Coupon modelToDto(ICoupon argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Passing an existing DTO fills it in place. Its property list is replaced, but its discount
	 * is kept when the model has none.
	 */
	protected Coupon modelToDtoImpl(ICoupon argModel, Coupon argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new Coupon();
		}

		super.modelToDtoImpl(argModel, argDto);

		CouponDAO theDao = (CouponDAO)((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCouponSerialNumber(theDao.getCouponSerialNumber());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setDiscountCode(theDao.getDiscountCode());
		argDto.setTenderId(theDao.getTenderId());
		argDto.setCouponType(theDao.getCouponType());
		argDto.setSerialized(theDao.getSerialized());
		argDto.setEffectiveDate(theDao.getEffectiveDate());
		argDto.setExpirationDate(theDao.getExpirationDate());
		
		dtv.xst.dao.dsc.IDiscount couponDiscountModel = argModel.getCouponDiscount();
		if (couponDiscountModel != null ) {
			argDto.setCouponDiscount(MapperDiscount.getInstance().modelToDto(couponDiscountModel));
		} 
		// A fresh list is built and set, so the DTO never shares the model's property collection.
		List<CouponProperty> listCouponProperty = new ArrayList<CouponProperty>();
		for (dtv.xst.dao.dsc.ICouponProperty modelCouponProperty : argModel.getProperties()){
			listCouponProperty.add(MapperCouponProperty.getInstance().modelToDto(modelCouponProperty));
		}
		argDto.setProperties(listCouponProperty);
		
		return argDto;
	}
}
