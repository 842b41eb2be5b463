/*
 * Converts shipping-cost rows between the clean DTO and the data model in both directions,
 * including each cost's list of property children. dtoToModelImpl takes or builds the key, fills
 * the model's DAO from the DTO, then rebuilds the property list by handing each entry to
 * MapperShippingCostProperty, reusing existing child models whose ids match. modelToDtoImpl copies
 * the other way and maps every child back through the same property mapper. Each mapper is a
 * lazily created shared instance held in an atomic reference.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingCost;
import dtv.xst.cleandto.com.ShippingCostProperty;
import dtv.xst.dao.com.IShippingCost;
import dtv.xst.dao.com.IShippingCostProperty;
import dtv.xst.dao.com.ShippingCostId;
import dtv.xst.dao.com.ShippingCostPropertyId;
import dtv.xst.dao.com.impl.ShippingCostDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for Clean DTO ShippingCost.
 */
public class MapperShippingCost extends AbstractCleanDTOMapper {
  // singleton instance
	private static AtomicReference<MapperShippingCost> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get singleton instance.
	 *
	 * @return instance
	 */
	public static MapperShippingCost getInstance() {
		// Lazy creation without locks: if two threads race, both may construct a mapper, but
		// compareAndSet lets only the first store it and the loser returns the stored one, so
		// callers end up sharing one instance.
		MapperShippingCost mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShippingCost();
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
	public ShippingCostId createModelId(ShippingCost argDto) throws Exception {
		// Only the five key columns go into the id; orgCode, orgValue, minimum and maximum cost
		// and itemId are plain data copied later in dtoToModelImpl.
		ShippingCostId id = new ShippingCostId();
			
		id.setOrganizationId(argDto.getOrganizationId());
		id.setBeginRange(argDto.getBeginRange());
		id.setEndRange(argDto.getEndRange());
		id.setCost(argDto.getCost());
		id.setCategory(argDto.getCategory());
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public IShippingCost dtoToModel(ShippingCost argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IShippingCost dtoToModel(ShippingCost argDto, IShippingCost argModel, ShippingCostId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected IShippingCost dtoToModelImpl(ShippingCost argDto, IShippingCost argModel, ShippingCostId argModelId) throws Exception {
		if (argDto == null) return null;

		// A caller-supplied id is used as given and is not compared with the DTO's key fields;
		// only a null id is derived from the DTO.
		ShippingCostId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IShippingCost.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// Fields are written directly onto the DAO behind the model, so argModel must be an
		// IDataModelImpl backed by a ShippingCostDAO or the casts throw ClassCastException.
		ShippingCostDAO theDao = (ShippingCostDAO) ((IDataModelImpl) argModel).getDAO();		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setBeginRange(argDto.getBeginRange());
		theDao.setEndRange(argDto.getEndRange());
		theDao.setCost(argDto.getCost());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setCategory(argDto.getCategory());
		theDao.setMinimumCost(argDto.getMinimumCost());
		theDao.setMaximumCost(argDto.getMaximumCost());
		theDao.setItemId(argDto.getItemId());
		
		// The index of existing children must be built before the clear below empties the list.
		// Collectors.toMap throws IllegalStateException if two existing children share an object
		// id.
		Map<ShippingCostPropertyId, IShippingCostProperty> mapOfShippingCostPropertyModelsById =
				(Map) argModel.getProperties().stream().collect(Collectors.toMap(e -> (ShippingCostPropertyId) e.getObjectId(), e -> e));
		argModel.getProperties().clear();
		
		// Every DTO property is re-added in DTO order. A child whose id matches an indexed one is
		// updated in place; otherwise the child mapper procures a new one. Model children with no
		// matching DTO entry are not re-added, so model properties A,B against DTO properties B,C
		// leave B reused and C new.
		for (ShippingCostProperty dtoShippingCostProperty : argDto.getProperties()) {
			MapperShippingCostProperty mapperShippingCostProperty = MapperShippingCostProperty.getInstance(); 
			ShippingCostPropertyId relModelId = mapperShippingCostProperty.createModelId(dtoShippingCostProperty);
			IShippingCostProperty modelShippingCostProperty = mapperShippingCostProperty.dtoToModel(
					dtoShippingCostProperty, mapOfShippingCostPropertyModelsById.get(relModelId), relModelId);
			argModel.addShippingCostProperty(modelShippingCostProperty);
		}
		
		return argModel;
	}

	/**
	 * {@inheritDoc}
	 */
	public ShippingCost modelToDto(IShippingCost argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected ShippingCost modelToDtoImpl(IShippingCost argModel, ShippingCost argDto) throws Exception {
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new ShippingCost();
		}
		super.modelToDtoImpl(argModel, argDto);

		ShippingCostDAO theDao = (ShippingCostDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setBeginRange(theDao.getBeginRange());
		argDto.setEndRange(theDao.getEndRange());
		argDto.setCost(theDao.getCost());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setCategory(theDao.getCategory());
		argDto.setMinimumCost(theDao.getMinimumCost());
		argDto.setMaximumCost(theDao.getMaximumCost());
		argDto.setItemId(theDao.getItemId());
		
		// A new list is always set, so the DTO's properties are replaced rather than merged, and a
		// model with no properties yields an empty list.
		List<ShippingCostProperty> listShippingCostProperty = new ArrayList<>();
		for (IShippingCostProperty modelShippingCostProperty : argModel.getProperties()) {
			listShippingCostProperty.add(MapperShippingCostProperty.getInstance().modelToDto(
					modelShippingCostProperty));
		}
		argDto.setProperties(listShippingCostProperty);
		
		return argDto;
	}
}
