/*
 * Converts shipping-fee rules between the clean DTO and the data model, carrying two child
 * collections: tiered fees and properties. dtoToModelImpl keys the model by organization and rule
 * name and copies the rule's scalar fields onto its DAO. It then rebuilds the tier list through
 * MapperShippingFeeTier and the property list through MapperShippingFeeProperty, reusing existing
 * children whose ids match. modelToDtoImpl copies the fields back and maps both child lists into
 * fresh DTO lists. Mappers are shared instances created lazily through atomic references.
 */
package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ShippingFee;
import dtv.xst.cleandto.com.ShippingFeeProperty;
import dtv.xst.cleandto.com.ShippingFeeTier;
import dtv.xst.dao.com.IShippingFee;
import dtv.xst.dao.com.IShippingFeeProperty;
import dtv.xst.dao.com.IShippingFeeTier;
import dtv.xst.dao.com.ShippingFeeId;
import dtv.xst.dao.com.ShippingFeePropertyId;
import dtv.xst.dao.com.ShippingFeeTierId;
import dtv.xst.dao.com.impl.ShippingFeeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for Clean DTO ShippingFee.
 */
public class MapperShippingFee extends AbstractCleanDTOMapper {
  // singleton instance
	private static AtomicReference<MapperShippingFee> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Get singleton instance.
	 *
	 * @return instance
	 */
	public static MapperShippingFee getInstance() {
		// Racing threads may each build a mapper; compareAndSet keeps the first one stored, and
		// the others return that one.
		MapperShippingFee mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperShippingFee();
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
	public ShippingFeeId createModelId(ShippingFee argDto) throws Exception {
		// Only organizationId and ruleName form the key; priority, rule type, param1, param2 and
		// the remaining fields are data copied in dtoToModelImpl.
		ShippingFeeId id = new ShippingFeeId();
			
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRuleName(argDto.getRuleName());
		return id;
	}

	/**
	 * {@inheritDoc}
	 */
	public IShippingFee dtoToModel(ShippingFee argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IShippingFee dtoToModel(ShippingFee argDto, IShippingFee argModel, ShippingFeeId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected IShippingFee dtoToModelImpl(ShippingFee argDto, IShippingFee argModel, ShippingFeeId argModelId) throws Exception {
		if (argDto == null) return null;

		// A non-null argModelId is used as given and not compared with the DTO; otherwise the key
		// comes from createModelId.
		ShippingFeeId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IShippingFee.class);
		}

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The DAO cast requires argModel to be an IDataModelImpl backed by a ShippingFeeDAO.
		ShippingFeeDAO theDao = (ShippingFeeDAO) ((IDataModelImpl) argModel).getDAO();		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRuleName(argDto.getRuleName());
		theDao.setOrgCode(argDto.getOrgCode());
		theDao.setOrgValue(argDto.getOrgValue());
		theDao.setPriority(argDto.getPriority());
		theDao.setShipItemID(argDto.getShipItemID());
		theDao.setAggregationType(argDto.getAggregationType());
		theDao.setRuleType(argDto.getRuleType());
		theDao.setParam1(argDto.getParam1());
		theDao.setParam2(argDto.getParam2());
		
		// Existing tiers are indexed by object id before the list is cleared; swapping these two
		// steps would leave nothing to reuse. A duplicate id among existing tiers makes
		// Collectors.toMap throw IllegalStateException.
		Map<ShippingFeeTierId, IShippingFeeTier> mapOfShippingFeeTierModelsById =
				(Map) argModel.getTieredFees().stream().collect(Collectors.toMap(e -> (ShippingFeeTierId) e.getObjectId(), e -> e));
		argModel.getTieredFees().clear();
		
		// Tiers are re-added in DTO order. A DTO tier matching an indexed id updates that model,
		// other tiers get a model from MapperShippingFeeTier, and model tiers absent from the DTO
		// are dropped from the list. An empty DTO list leaves the model with no tiers.
		for (ShippingFeeTier dtoShippingFeeTier : argDto.getTieredFees()) {
			MapperShippingFeeTier mapperShippingFeeTier = MapperShippingFeeTier.getInstance(); 
			ShippingFeeTierId relModelId = mapperShippingFeeTier.createModelId(dtoShippingFeeTier);
			IShippingFeeTier modelShippingFeeTier = mapperShippingFeeTier.dtoToModel(
					dtoShippingFeeTier, mapOfShippingFeeTierModelsById.get(relModelId), relModelId);
			argModel.addShippingFeeTier(modelShippingFeeTier);
		}
		
		// Properties go through the same index, clear and rebuild steps as tiers, independently of
		// them. For example, DTO properties P1,P2 against model properties P2,P3 leave P2 updated
		// in place and P1 new, with P3 removed from the list.
		Map<ShippingFeePropertyId, IShippingFeeProperty> mapOfShippingFeePropertyModelsById =
				(Map) argModel.getProperties().stream().collect(Collectors.toMap(e -> (ShippingFeePropertyId) e.getObjectId(), e -> e));
		argModel.getProperties().clear();
		
		for (ShippingFeeProperty dtoShippingFeeProperty : argDto.getProperties()) {
			MapperShippingFeeProperty mapperShippingFeeProperty = MapperShippingFeeProperty.getInstance(); 
			ShippingFeePropertyId relModelId = mapperShippingFeeProperty.createModelId(dtoShippingFeeProperty);
			IShippingFeeProperty modelShippingFeeProperty = mapperShippingFeeProperty.dtoToModel(
					dtoShippingFeeProperty, mapOfShippingFeePropertyModelsById.get(relModelId), relModelId);
			argModel.addShippingFeeProperty(modelShippingFeeProperty);
		}
		
		return argModel;
	}

	/**
	 * {@inheritDoc}
	 */
	public ShippingFee modelToDto(IShippingFee argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected ShippingFee modelToDtoImpl(IShippingFee argModel, ShippingFee argDto) throws Exception {
		if (argModel == null) return null;

		if (argDto == null) {
			argDto = new ShippingFee();
		}
		super.modelToDtoImpl(argModel, argDto);

		ShippingFeeDAO theDao = (ShippingFeeDAO) ((IDataModelImpl) argModel).getDAO();
		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRuleName(theDao.getRuleName());
		argDto.setOrgCode(theDao.getOrgCode());
		argDto.setOrgValue(theDao.getOrgValue());
		argDto.setPriority(theDao.getPriority());
		argDto.setShipItemID(theDao.getShipItemID());
		argDto.setAggregationType(theDao.getAggregationType());
		argDto.setRuleType(theDao.getRuleType());
		argDto.setParam1(theDao.getParam1());
		argDto.setParam2(theDao.getParam2());
		
		// Both child lists are always rebuilt as new lists and set on the DTO, replacing whatever
		// it held; empty model collections yield empty lists.
		List<ShippingFeeTier> listShippingFeeTier = new ArrayList<>();
		for (IShippingFeeTier modelShippingFeeTier : argModel.getTieredFees()) {
			listShippingFeeTier.add(MapperShippingFeeTier.getInstance().modelToDto(
					modelShippingFeeTier));
		}
		argDto.setTieredFees(listShippingFeeTier);
		
		List<ShippingFeeProperty> listShippingFeeProperty = new ArrayList<>();
		for (IShippingFeeProperty modelShippingFeeProperty : argModel.getProperties()) {
			listShippingFeeProperty.add(MapperShippingFeeProperty.getInstance().modelToDto(
					modelShippingFeeProperty));
		}
		argDto.setProperties(listShippingFeeProperty);
		
		return argDto;
	}
}
