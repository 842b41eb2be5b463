/*
 * Converts a single shipping-cost property between its clean DTO and data model, both on its own
 * and as the child mapper called from MapperShippingCost. dtoToModelImpl resolves the key, reuses
 * the given model or procures one by that key, then copies the DTO fields onto the model's DAO.
 * modelToDtoImpl copies the same fields back into a new or given DTO. No child collections are
 * involved.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingCostProperty;
import dtv.xst.dao.com.IShippingCostProperty;
import dtv.xst.dao.com.ShippingCostPropertyId;
import dtv.xst.dao.com.impl.ShippingCostPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper for Clean DTO ShippingCostProperty.
 */
public class MapperShippingCostProperty extends AbstractCleanDTOMapper {
  // singleton instance
	private static AtomicReference<MapperShippingCostProperty> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get singleton instance.
	 *
	 * @return instance
	 */
	public static MapperShippingCostProperty getInstance() {
		// If compareAndSet loses a race, the instance stored by the other thread is returned and
		// this one is dropped, so once a mapper is stored every caller gets that same one.
		MapperShippingCostProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShippingCostProperty();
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
	public ShippingCostPropertyId createModelId(ShippingCostProperty argDto) throws Exception {
		// The key repeats the parent cost's five key fields plus propertyCode. All of them are
		// read from this DTO, because the parent mapper does not copy its own key down.
		ShippingCostPropertyId id = new ShippingCostPropertyId();
			
		id.setOrganizationId(argDto.getOrganizationId());
		id.setBeginRange(argDto.getBeginRange());
		id.setEndRange(argDto.getEndRange());
		id.setCost(argDto.getCost());
		id.setCategory(argDto.getCategory());
		id.setPropertyCode(argDto.getPropertyCode());
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public IShippingCostProperty dtoToModel(ShippingCostProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IShippingCostProperty dtoToModel(ShippingCostProperty argDto, IShippingCostProperty argModel, ShippingCostPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected IShippingCostProperty dtoToModelImpl(ShippingCostProperty argDto, IShippingCostProperty argModel, ShippingCostPropertyId argModelId) throws Exception {
		if (argDto == null) return null;

		// When MapperShippingCost calls this, it passes the id it built with createModelId and any
		// matched existing model, so neither is rebuilt here; a null model falls through to
		// procureModel with that id.
		ShippingCostPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IShippingCostProperty.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		ShippingCostPropertyDAO theDao = (ShippingCostPropertyDAO) ((IDataModelImpl) argModel).getDAO();		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setBeginRange(argDto.getBeginRange());
		theDao.setEndRange(argDto.getEndRange());
		theDao.setCost(argDto.getCost());
		theDao.setCategory(argDto.getCategory());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// type and the three value fields are copied as given, so a property may carry a string, a
		// date and a decimal value at once; nothing here chooses one of them by type.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());
		
		return argModel;
	}

	/**
	 * {@inheritDoc}
	 */
	public ShippingCostProperty modelToDto(IShippingCostProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected ShippingCostProperty modelToDtoImpl(IShippingCostProperty argModel, ShippingCostProperty argDto) throws Exception {
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new ShippingCostProperty();
		}
		super.modelToDtoImpl(argModel, argDto);

		// Values are read from the DAO rather than the interface; the cast requires the model to
		// be an IDataModelImpl backed by a ShippingCostPropertyDAO.
		ShippingCostPropertyDAO theDao = (ShippingCostPropertyDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setBeginRange(theDao.getBeginRange());
		argDto.setEndRange(theDao.getEndRange());
		argDto.setCost(theDao.getCost());
		argDto.setCategory(theDao.getCategory());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());
		
		return argDto;
	}
}
