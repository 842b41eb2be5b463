/*
 * Converts discount DTOs to discount data models and back. It copies the scalar fields through a
 * DiscountDAO and converts the privilege through MapperPrivilege. Four child collections each go
 * through their own mapper: compatible discounts, valid sale line item type codes, customer groups
 * and properties. MapperCoupon calls this class for a coupon's discount. dtoToModelImpl reuses a
 * caller-supplied model and id when given, and every child collection is rebuilt by matching
 * existing child models on their ids. getInstance returns one shared instance, published by
 * compare-and-set.
 */
package dtv.xst.cleandtomapper.dsc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.dsc.Discount;
import dtv.xst.cleandto.dsc.DiscountCompatability;
import dtv.xst.cleandto.dsc.DiscountGroupMapping;
import dtv.xst.cleandto.dsc.DiscountProperty;
import dtv.xst.cleandto.dsc.DiscountTypeEligibility;
import dtv.xst.cleandtomapper.sec.MapperPrivilege;
import dtv.xst.dao.dsc.DiscountCompatabilityId;
import dtv.xst.dao.dsc.DiscountGroupMappingId;
import dtv.xst.dao.dsc.DiscountId;
import dtv.xst.dao.dsc.DiscountPropertyId;
import dtv.xst.dao.dsc.DiscountTypeEligibilityId;
import dtv.xst.dao.dsc.IDiscount;
import dtv.xst.dao.dsc.IDiscountCompatability;
import dtv.xst.dao.dsc.IDiscountGroupMapping;
import dtv.xst.dao.dsc.IDiscountProperty;
import dtv.xst.dao.dsc.IDiscountTypeEligibility;
import dtv.xst.dao.dsc.impl.DiscountDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDiscount extends AbstractCleanDTOMapper {
/**
 * Lazily created singleton instance, published with compare-and-set.
 */
	
	private static AtomicReference<MapperDiscount> ATOMICINSTANCE =
			new AtomicReference<MapperDiscount>();

	/**
	 * A thread that loses the compareAndSet race returns the winner's instance, so all callers
	 * share one mapper.
	 */
	public static MapperDiscount getInstance() {
		MapperDiscount mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperDiscount();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}
	
	/**
	 * The key is organization id plus discount code. The DTO must not be null.
	 */
	public DiscountId createModelId(Discount argDto) throws Exception {
		DiscountId id = new DiscountId();
		id.setOrganizationId(argDto.getOrganizationId());
		id.setDiscountCode(argDto.getDiscountCode());
		return id;
	}
	
	public IDiscount dtoToModel(Discount argDto) throws Exception {
		return dtoToModel(argDto,null, null);
	}
	
	public IDiscount dtoToModel(Discount argDto, IDiscount argModel, DiscountId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	@SuppressWarnings({"unchecked"})
	protected IDiscount dtoToModelImpl(Discount argDto, IDiscount argModel, DiscountId argModelId) throws Exception {

		if (argDto == null) {
			return null;
		}
		
		// A caller-supplied id wins over one derived from the DTO. The DAO's own key fields are
		// still overwritten from the DTO below.
		DiscountId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) {
			argModel = procureModel(modelId, IDiscount.class);
		} 
		
		super.dtoToModelImpl(argDto, argModel, modelId);
		
		// The cast throws ClassCastException unless the model is an IDataModelImpl backed by a
		// DiscountDAO.
		DiscountDAO theDao = (DiscountDAO)((IDataModelImpl<?>) argModel).getDAO();
		
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setDiscountCode(argDto.getDiscountCode());
		theDao.setEffectiveDatetime(argDto.getEffectiveDatetime());
		theDao.setExpirationDatetime(argDto.getExpirationDatetime());
		theDao.setTypeCode(argDto.getTypeCode());
		theDao.setApplicationMethodCode(argDto.getApplicationMethodCode());
		theDao.setPercent(argDto.getPercent());
		theDao.setDescription(argDto.getDescription());
		theDao.setCalculationMethodCode(argDto.getCalculationMethodCode());
		theDao.setPrompt(argDto.getPrompt());
		theDao.setSound(argDto.getSound());
		theDao.setMaximumTransactionCount(argDto.getMaximumTransactionCount());
		theDao.setExclusiveDiscount(argDto.getExclusiveDiscount());
		theDao.setPrivilegeType(argDto.getPrivilegeType());
		theDao.setAmount(argDto.getAmount());
		theDao.setClassName(argDto.getClassName());
		theDao.setMinimumEligiblePrice(argDto.getMinimumEligiblePrice());
		theDao.setSerializedDiscount(argDto.getSerializedDiscount());
		theDao.setTaxabilityCode(argDto.getTaxabilityCode());
		theDao.setMaxDiscount(argDto.getMaxDiscount());
		theDao.setSortOrder(argDto.getSortOrder());
		theDao.setDisallowChange(argDto.getDisallowChange());
		theDao.setMaxAmount(argDto.getMaxAmount());
		theDao.setMaxPercentage(argDto.getMaxPercentage());
		theDao.setConfigElement(argDto.getConfigElement());
		
		
		dtv.xst.cleandto.sec.Privilege privilegeDto = argDto.getPrivilege();
		// A null privilege in the DTO leaves the model's current privilege untouched instead of
		// clearing it.
		if (privilegeDto != null) {
			argModel.setPrivilege(MapperPrivilege.getInstance().dtoToModel(privilegeDto));
		}
		// Each existing compatible-discount model is indexed by its object id before the list is
		// cleared, so the loop can hand a matching model back to the child mapper. Example: the
		// model holds X and Y and the DTO lists Y and Z. Y is updated, Z is created by the child
		// mapper, and X disappears. Duplicate ids make Collectors.toMap throw
		// IllegalStateException.
		Map<DiscountCompatabilityId, IDiscountCompatability> mapOfDiscountCompatabilityModelsById = argModel.getCompatibleDiscounts().stream().collect(Collectors.toMap(e -> (DiscountCompatabilityId) e.getObjectId(), e -> e ));
		// Clearing happens after indexing, because the map keeps its own references. The list then
		// ends up in the DTO's order, holding only the DTO's entries.
		argModel.getCompatibleDiscounts().clear();
	
		for (dtv.xst.cleandto.dsc.DiscountCompatability dtoDiscountCompatability : argDto.getCompatibleDiscounts()){
			MapperDiscountCompatability mapperDiscountCompatability = MapperDiscountCompatability.getInstance();
			DiscountCompatabilityId relModelId = mapperDiscountCompatability.createModelId(dtoDiscountCompatability);
			// A missing map entry yields null, which leaves creating the child model to the child
			// mapper.
			dtv.xst.dao.dsc.IDiscountCompatability  modelDiscountCompatability = mapperDiscountCompatability.dtoToModel(dtoDiscountCompatability, mapOfDiscountCompatabilityModelsById.get(relModelId), relModelId);
			argModel.addDiscountCompatability(modelDiscountCompatability);

		} 
		// Type-code eligibilities follow the same index, clear and rebuild steps, keyed by
		// DiscountTypeEligibilityId.
		Map<DiscountTypeEligibilityId, IDiscountTypeEligibility> mapOfDiscountTypeEligibilityModelsById = argModel.getValidSaleLineItemTypeCodes().stream().collect(Collectors.toMap(e -> (DiscountTypeEligibilityId) e.getObjectId(), e -> e ));
		argModel.getValidSaleLineItemTypeCodes().clear();
	
		for (dtv.xst.cleandto.dsc.DiscountTypeEligibility dtoDiscountTypeEligibility : argDto.getValidSaleLineItemTypeCodes()){
			MapperDiscountTypeEligibility mapperDiscountTypeEligibility = MapperDiscountTypeEligibility.getInstance();
			DiscountTypeEligibilityId relModelId = mapperDiscountTypeEligibility.createModelId(dtoDiscountTypeEligibility);
			dtv.xst.dao.dsc.IDiscountTypeEligibility  modelDiscountTypeEligibility = mapperDiscountTypeEligibility.dtoToModel(dtoDiscountTypeEligibility, mapOfDiscountTypeEligibilityModelsById.get(relModelId), relModelId);
			argModel.addDiscountTypeEligibility(modelDiscountTypeEligibility);

		} 
		// Customer group mappings are rebuilt the same way, keyed by DiscountGroupMappingId.
		Map<DiscountGroupMappingId, IDiscountGroupMapping> mapOfDiscountGroupMappingModelsById = argModel.getCustomerGroups().stream().collect(Collectors.toMap(e -> (DiscountGroupMappingId) e.getObjectId(), e -> e ));
		argModel.getCustomerGroups().clear();
	
		for (dtv.xst.cleandto.dsc.DiscountGroupMapping dtoDiscountGroupMapping : argDto.getCustomerGroups()){
			MapperDiscountGroupMapping mapperDiscountGroupMapping = MapperDiscountGroupMapping.getInstance();
			DiscountGroupMappingId relModelId = mapperDiscountGroupMapping.createModelId(dtoDiscountGroupMapping);
			dtv.xst.dao.dsc.IDiscountGroupMapping  modelDiscountGroupMapping = mapperDiscountGroupMapping.dtoToModel(dtoDiscountGroupMapping, mapOfDiscountGroupMappingModelsById.get(relModelId), relModelId);
			argModel.addDiscountGroupMapping(modelDiscountGroupMapping);

		} 
		// Properties are rebuilt last, with the same rules, keyed by DiscountPropertyId.
		Map<DiscountPropertyId, IDiscountProperty> mapOfDiscountPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DiscountPropertyId) e.getObjectId(), e -> e ));
		argModel.getProperties().clear();
	
		for (dtv.xst.cleandto.dsc.DiscountProperty dtoDiscountProperty : argDto.getProperties()){
			MapperDiscountProperty mapperDiscountProperty = MapperDiscountProperty.getInstance();
			DiscountPropertyId relModelId = mapperDiscountProperty.createModelId(dtoDiscountProperty);
			dtv.xst.dao.dsc.IDiscountProperty  modelDiscountProperty = mapperDiscountProperty.dtoToModel(dtoDiscountProperty, mapOfDiscountPropertyModelsById.get(relModelId), relModelId);
			argModel.addDiscountProperty(modelDiscountProperty);

		} 
		return argModel;
	}
	
	public Discount modelToDto(IDiscount argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}
	
	/**
	 * Returns null for a null model. With an existing DTO, the scalars and all four lists are
	 * replaced, but a privilege already set is kept when the model has none.
	 */
	protected Discount modelToDtoImpl(IDiscount argModel, Discount argDto) throws Exception {
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto = new Discount();
		}

		super.modelToDtoImpl(argModel, argDto);

		DiscountDAO theDao = (DiscountDAO)((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setDiscountCode(theDao.getDiscountCode());
		argDto.setEffectiveDatetime(theDao.getEffectiveDatetime());
		argDto.setExpirationDatetime(theDao.getExpirationDatetime());
		argDto.setTypeCode(theDao.getTypeCode());
		argDto.setApplicationMethodCode(theDao.getApplicationMethodCode());
		argDto.setPercent(theDao.getPercent());
		argDto.setDescription(theDao.getDescription());
		argDto.setCalculationMethodCode(theDao.getCalculationMethodCode());
		argDto.setPrompt(theDao.getPrompt());
		argDto.setSound(theDao.getSound());
		argDto.setMaximumTransactionCount(theDao.getMaximumTransactionCount());
		argDto.setExclusiveDiscount(theDao.getExclusiveDiscount());
		argDto.setPrivilegeType(theDao.getPrivilegeType());
		argDto.setAmount(theDao.getAmount());
		argDto.setClassName(theDao.getClassName());
		argDto.setMinimumEligiblePrice(theDao.getMinimumEligiblePrice());
		argDto.setSerializedDiscount(theDao.getSerializedDiscount());
		argDto.setTaxabilityCode(theDao.getTaxabilityCode());
		argDto.setMaxDiscount(theDao.getMaxDiscount());
		argDto.setSortOrder(theDao.getSortOrder());
		argDto.setDisallowChange(theDao.getDisallowChange());
		argDto.setMaxAmount(theDao.getMaxAmount());
		argDto.setMaxPercentage(theDao.getMaxPercentage());
		argDto.setConfigElement(theDao.getConfigElement());
		
		dtv.xst.dao.sec.IPrivilege privilegeModel = argModel.getPrivilege();
		if (privilegeModel != null ) {
			argDto.setPrivilege(MapperPrivilege.getInstance().modelToDto(privilegeModel));
		} 
		// Each child collection is copied into a new list before it is set, so the DTO does not
		// share collections with the model.
		List<DiscountCompatability> listDiscountCompatability = new ArrayList<DiscountCompatability>();
		for (dtv.xst.dao.dsc.IDiscountCompatability modelDiscountCompatability : argModel.getCompatibleDiscounts()){
			listDiscountCompatability.add(MapperDiscountCompatability.getInstance().modelToDto(modelDiscountCompatability));
		}
		argDto.setCompatibleDiscounts(listDiscountCompatability);
		List<DiscountTypeEligibility> listDiscountTypeEligibility = new ArrayList<DiscountTypeEligibility>();
		for (dtv.xst.dao.dsc.IDiscountTypeEligibility modelDiscountTypeEligibility : argModel.getValidSaleLineItemTypeCodes()){
			listDiscountTypeEligibility.add(MapperDiscountTypeEligibility.getInstance().modelToDto(modelDiscountTypeEligibility));
		}
		argDto.setValidSaleLineItemTypeCodes(listDiscountTypeEligibility);
		List<DiscountGroupMapping> listDiscountGroupMapping = new ArrayList<DiscountGroupMapping>();
		for (dtv.xst.dao.dsc.IDiscountGroupMapping modelDiscountGroupMapping : argModel.getCustomerGroups()){
			listDiscountGroupMapping.add(MapperDiscountGroupMapping.getInstance().modelToDto(modelDiscountGroupMapping));
		}
		argDto.setCustomerGroups(listDiscountGroupMapping);
		// The property list is converted last, after the compatible discounts, type codes and
		// customer groups.
		List<DiscountProperty> listDiscountProperty = new ArrayList<DiscountProperty>();
		for (dtv.xst.dao.dsc.IDiscountProperty modelDiscountProperty : argModel.getProperties()){
			listDiscountProperty.add(MapperDiscountProperty.getInstance().modelToDto(modelDiscountProperty));
		}
		argDto.setProperties(listDiscountProperty);
		
		return argDto;
	}
}
