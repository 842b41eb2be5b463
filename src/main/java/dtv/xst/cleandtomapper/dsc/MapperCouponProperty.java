/*
 * Converts coupon property DTOs to coupon property data models and back. The fields are copied one
 * to one between the DTO and a CouponPropertyDAO. MapperCoupon calls dtoToModel with an existing
 * model and id when it has a matching property to reuse. getInstance returns one shared instance,
 * published by compare-and-set.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.CouponProperty;
import dtv.xst.dao.dsc.CouponPropertyId;
import dtv.xst.dao.dsc.ICouponProperty;
import dtv.xst.dao.dsc.impl.CouponPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperCouponProperty extends AbstractCleanDTOMapper {
/**
 * Lazily created singleton instance, published with compare-and-set.
 */
	
	private static AtomicReference<MapperCouponProperty> ATOMICINSTANCE =
			new AtomicReference<MapperCouponProperty>();

	public static MapperCouponProperty getInstance() {
		MapperCouponProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperCouponProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * The key is organization id, coupon serial number and property code. The property code is
	 * what separates properties that belong to the same coupon.
	 */
	public CouponPropertyId createModelId(CouponProperty argDto) throws Exception {
		CouponPropertyId id = new CouponPropertyId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setCouponSerialNumber(argDto.getCouponSerialNumber());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}
	
	public ICouponProperty dtoToModel(CouponProperty argDto) throws Exception {
		return dtoToModel(argDto,null, null);
	}
	
	public ICouponProperty dtoToModel(CouponProperty argDto, ICouponProperty argModel, CouponPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	@SuppressWarnings({"unchecked"})
	protected ICouponProperty dtoToModelImpl(CouponProperty argDto, ICouponProperty argModel, CouponPropertyId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		
		// MapperCoupon passes the id it already built, so createModelId is skipped here. When
		// called through the one-argument overload, the id is derived from the DTO.
		CouponPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			// A new model is procured only when no existing one was supplied. A supplied model is
			// overwritten field by field below.
			argModel = procureModel(modelId, ICouponProperty.class);
		} 
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		
		CouponPropertyDAO theDao = (CouponPropertyDAO)((IDataModelImpl<?>) argModel).getDAO();
		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setCouponSerialNumber(argDto.getCouponSerialNumber());
		theDao.setPropertyCode(argDto.getPropertyCode());
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
		
		
		return argModel;
	}
	
	public CouponProperty modelToDto(ICouponProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Returns null for a null model. Otherwise it fills either the given DTO or a new one from the
	 * DAO, so all seven fields reflect the model.
	 */
	protected CouponProperty modelToDtoImpl(ICouponProperty argModel, CouponProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new CouponProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		CouponPropertyDAO theDao = (CouponPropertyDAO)((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setCouponSerialNumber(theDao.getCouponSerialNumber());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		
		return argDto;
	}
}
