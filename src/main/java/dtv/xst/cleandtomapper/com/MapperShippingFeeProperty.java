/*
 * Converts one shipping-fee property between its clean DTO and data model, and serves as the child
 * mapper that MapperShippingFee calls for each property of a fee rule. dtoToModelImpl resolves the
 * key, reuses the passed model or procures one with that key, and copies the DTO fields onto the
 * model's DAO. modelToDtoImpl copies them back into a new or given DTO.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingFeeProperty;
import dtv.xst.dao.com.IShippingFeeProperty;
import dtv.xst.dao.com.ShippingFeePropertyId;
import dtv.xst.dao.com.impl.ShippingFeePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for Clean DTO ShippingFeeProperty.
 */
public class MapperShippingFeeProperty extends AbstractCleanDTOMapper {
  // singleton instance
	private static AtomicReference<MapperShippingFeeProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get singleton instance.
	 *
	 * @return instance
	 */
	public static MapperShippingFeeProperty getInstance() {
		// When compareAndSet fails because another thread stored a mapper first, that stored
		// instance is returned instead of the local one.
		MapperShippingFeeProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShippingFeeProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * {@inheritDoc}
	 */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	public ShippingFeePropertyId createModelId(ShippingFeeProperty argDto) throws Exception {
		// The key is the parent rule's organizationId and ruleName plus propertyCode, all read
		// from this DTO; MapperShippingFee finds existing properties to reuse by looking them up
		// under this id.
		ShippingFeePropertyId id = new ShippingFeePropertyId();
			
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRuleName(argDto.getRuleName());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public IShippingFeeProperty dtoToModel(ShippingFeeProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IShippingFeeProperty dtoToModel(ShippingFeeProperty argDto, IShippingFeeProperty argModel, ShippingFeePropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected IShippingFeeProperty dtoToModelImpl(ShippingFeeProperty argDto, IShippingFeeProperty argModel, ShippingFeePropertyId argModelId) throws Exception {
		if (argDto == null) return null;

		// MapperShippingFee passes the id it has already built, so createModelId runs here only
		// for direct calls such as the one-argument dtoToModel, where the id is null.
		ShippingFeePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IShippingFeeProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		ShippingFeePropertyDAO theDao = (ShippingFeePropertyDAO) ((IDataModelImpl) argModel).getDAO();		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRuleName(argDto.getRuleName());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// type and the string, date and decimal values are copied independently of one another;
		// this mapper does not choose among them by type.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
		
		return argModel;
	}

	/**
	 * {@inheritDoc}
	 */
	public ShippingFeeProperty modelToDto(IShippingFeeProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected ShippingFeeProperty modelToDtoImpl(IShippingFeeProperty argModel, ShippingFeeProperty argDto) throws Exception {
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new ShippingFeeProperty();
		}
		super.modelToDtoImpl(argModel, argDto);

		// The cast requires an IDataModelImpl backed by a ShippingFeePropertyDAO; a null model has
		// already returned null above.
		ShippingFeePropertyDAO theDao = (ShippingFeePropertyDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRuleName(theDao.getRuleName());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		
		return argDto;
	}
}
