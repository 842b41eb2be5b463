/*
 * Converts a deal between its clean transfer object and its persistence model in both directions,
 * copying each scalar field through the model's DealDAO and handing the four child collections
 * (items, customer groups, triggers, properties) to their own mappers. dtoToModel takes a caller's
 * id or builds one from the DTO, reuses a given model or procures one for that id, runs the base
 * class mapping, then writes the DAO fields and rebuilds each child list. modelToDto goes the
 * other way, filling a DTO and building new lists of child DTOs. Callers normally share one
 * instance obtained through getInstance.
 */
package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.Deal;
import dtv.xst.cleandto.prc.DealCustomerGroups;
import dtv.xst.cleandto.prc.DealItemAction;
import dtv.xst.cleandto.prc.DealProperty;
import dtv.xst.cleandto.prc.DealTrigger;
import dtv.xst.dao.prc.DealCustomerGroupsId;
import dtv.xst.dao.prc.DealId;
import dtv.xst.dao.prc.DealItemActionId;
import dtv.xst.dao.prc.DealPropertyId;
import dtv.xst.dao.prc.DealTriggerId;
import dtv.xst.dao.prc.IDeal;
import dtv.xst.dao.prc.IDealCustomerGroups;
import dtv.xst.dao.prc.IDealItemAction;
import dtv.xst.dao.prc.IDealProperty;
import dtv.xst.dao.prc.IDealTrigger;
import dtv.xst.dao.prc.impl.DealDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDeal
	extends AbstractCleanDTOMapper {

	/**
	 * Holds the shared instance; it stays null until the first getInstance call succeeds with its
	 * compare-and-set.
	 */
	private static AtomicReference<MapperDeal> ATOMICINSTANCE = new AtomicReference<MapperDeal>();

	public MapperDeal() {
		super();
	}

	// Supports access as a singleton.
	public static MapperDeal getInstance() {
		MapperDeal mapper = ATOMICINSTANCE.get();

		if (mapper == null) {
			mapper = new MapperDeal();

			// When two threads race, both may build a mapper, but only the first compareAndSet
			// succeeds; the other thread drops its own instance and returns the winner, so every
			// caller gets the same mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}

		return mapper;
	}

	/**
	 * Method to create a new model id from a clean transfer object.
	 * @param argDto
	 * @return The new clean model id
	 * @throws Exception
	 */
	public DealId createModelId(Deal argDto)
			throws Exception {
		// Identity comes only from the organization id and the deal id; no other DTO field goes
		// into the id.
		DealId id = new DealId();


		// BEGIN optional_block_key
		id.setOrganizationId(argDto.getOrganizationId());
		// END optional_block_key
		id.setDealId(argDto.getDealId());

		return id;
	}

	/**
	 * Method to map a clean transfer object to a clean model.
	 *
	 * @param argDto
	 * @return
	 * @throws Exception
	 */
	public IDeal dtoToModel(final Deal argDto)
			throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Method to map a clean transfer object to a clean model.
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return The clean model
	 * @throws Exception
	 */
	public IDeal dtoToModel(
			final Deal argDto,
			IDeal argModel,
			DealId argModelId)
			throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	/**
	 * Overrideable implementation method.
	 *
	 * @param argDto
	 * @param argModel
	 * @param argModelId
	 * @return
	 * @throws Exception
	 */
	protected IDeal dtoToModelImpl(Deal argDto,
			IDeal argModel,
			DealId argModelId)
		    throws Exception {

		if (argDto == null) { return null; }

		// An id passed by the caller wins; otherwise it is derived from the DTO through
		// createModelId.
		DealId modelId = argModelId!=null? argModelId : createModelId(argDto);

		if (argModel == null) {
			// A model is procured only when none is passed, so a caller holding an existing model
			// can have it updated in place rather than replaced.
			argModel = procureModel(modelId, IDeal.class);
		}

		// The base class step runs before the DAO writes below, so any overlapping value it sets
		// is overwritten by the direct copies.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl whose DAO is a DealDAO; any other implementation
		// makes these casts throw ClassCastException.
		DealDAO theDao = (DealDAO) ((IDataModelImpl<?>) argModel).getDAO();

		// The key fields are copied from the DTO even when argModelId was supplied, so the DAO key
		// always mirrors the DTO.
		theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setDealId(argDto.getDealId());
		
		theDao.setOrgCode( argDto.getOrgCode());
		theDao.setOrgValue( argDto.getOrgValue());

		// Each value, null included, is passed straight from the DTO getter to the DAO setter with
		// no defaulting or validation.
		theDao.setDescription(argDto.getDescription());
		theDao.setConsumable(argDto.getConsumable());
		theDao.setDeferred(argDto.getDeferred());
		theDao.setEffectiveDate(argDto.getEffectiveDate());
		theDao.setEndDate(argDto.getEndDate());
		theDao.setStartTime(argDto.getStartTime());
		theDao.setEndTime(argDto.getEndTime());
		theDao.setGenerosityCap(argDto.getGenerosityCap());
		theDao.setIterationCap(argDto.getIterationCap());
		theDao.setPriorityNudge(argDto.getPriorityNudge());
		theDao.setMinimumSubtotal(argDto.getMinimumSubtotal());
		theDao.setMaximumSubtotal(argDto.getMaximumSubtotal());
		theDao.setTransDeal(argDto.getTransDeal());
		theDao.setActionType(argDto.getActionType());
		theDao.setActionAmount(argDto.getActionAmount());
		theDao.setTaxabilityCode(argDto.getTaxabilityCode());
		theDao.setPromotionId(argDto.getPromotionId());
		theDao.setHigherNonactionAmt(argDto.getHigherNonactionAmt());
		theDao.setExcludePriceOverride(argDto.getExcludePriceOverride());
		theDao.setExcludeDiscounted(argDto.getExcludeDiscounted());
		theDao.setTargeted(argDto.getTargeted());
		theDao.setUseWeekSchedule(argDto.getUseWeekSchedule());
		theDao.setSortOrder(argDto.getSortOrder());
		theDao.setType(argDto.getType());
		theDao.setGroupId(argDto.getGroupId());

		// map items
		Map<DealItemActionId, IDealItemAction> mapOfDealItemActionModelsById
		= argModel.getItems()
		.stream().collect(Collectors.toMap(e -> (DealItemActionId) e.getObjectId(), e -> e));
		// Existing items are indexed by object id before the list is cleared, so an incoming DTO
		// whose derived id matches an old item updates that model rather than procuring a new one.
		// Collectors.toMap throws IllegalStateException if two existing items share an id.
		argModel.getItems().clear();

		// Example: the model holds items A and B and the DTO lists B and C; B's model is reused
		// and updated, C is procured fresh, and A is left out of the rebuilt list. The new order
		// follows the DTO.
		for (DealItemAction dtoDealItemAction : argDto.getItems()) {
			MapperDealItemAction mapperDealItemAction = MapperDealItemAction.getInstance();
			DealItemActionId relModelId = mapperDealItemAction.createModelId(dtoDealItemAction);
		    // When no old item matches, get returns null and the child mapper procures a new model
		    // for relModelId.
		    IDealItemAction modelDealItemAction = mapperDealItemAction.dtoToModel(dtoDealItemAction, mapOfDealItemActionModelsById.get(relModelId), relModelId);
		    argModel.addDealItemAction(modelDealItemAction);
		}

		// map customerGroups
		Map<DealCustomerGroupsId, IDealCustomerGroups> mapOfDealCustomerGroupsModelsById
		= argModel.getCustomerGroups()
		.stream().collect(Collectors.toMap(e -> (DealCustomerGroupsId) e.getObjectId(), e -> e));
		// Customer groups follow the same index, clear and rebuild pattern as items, and old
		// groups absent from the DTO are dropped.
		argModel.getCustomerGroups().clear();

		for (DealCustomerGroups dtoDealCustomerGroups : argDto.getCustomerGroups()) {
			MapperDealCustomerGroups mapperDealCustomerGroups = MapperDealCustomerGroups.getInstance();
			DealCustomerGroupsId relModelId = mapperDealCustomerGroups.createModelId(dtoDealCustomerGroups);
		    IDealCustomerGroups modelDealCustomerGroups = mapperDealCustomerGroups.dtoToModel(dtoDealCustomerGroups, mapOfDealCustomerGroupsModelsById.get(relModelId), relModelId);
		    argModel.addDealCustomerGroups(modelDealCustomerGroups);
		}

		// map triggers
		Map<DealTriggerId, IDealTrigger> mapOfDealTriggerModelsById
		= argModel.getTriggers()
		.stream().collect(Collectors.toMap(e -> (DealTriggerId) e.getObjectId(), e -> e));
		// Triggers are rebuilt the same way; each trigger model is reused only when its derived id
		// matches an existing one.
		argModel.getTriggers().clear();

		for (DealTrigger dtoDealTrigger : argDto.getTriggers()) {
			MapperDealTrigger mapperDealTrigger = MapperDealTrigger.getInstance();
			DealTriggerId relModelId = mapperDealTrigger.createModelId(dtoDealTrigger);
		    IDealTrigger modelDealTrigger = mapperDealTrigger.dtoToModel(dtoDealTrigger, mapOfDealTriggerModelsById.get(relModelId), relModelId);
		    argModel.addDealTrigger(modelDealTrigger);
		}

		// map properties
		Map<DealPropertyId, IDealProperty> mapOfDealPropertyModelsById
		= argModel.getProperties()
		.stream().collect(Collectors.toMap(e -> (DealPropertyId) e.getObjectId(), e -> e));
		// Properties are rebuilt last, the same way, again keyed by the id that the child mapper
		// derives from each DTO.
		argModel.getProperties().clear();

		for (DealProperty dtoDealProperty : argDto.getProperties()) {
			MapperDealProperty mapperDealProperty = MapperDealProperty.getInstance();
			DealPropertyId relModelId = mapperDealProperty.createModelId(dtoDealProperty);
		    IDealProperty modelDealProperty = mapperDealProperty.dtoToModel(dtoDealProperty, mapOfDealPropertyModelsById.get(relModelId), relModelId);
		    argModel.addDealProperty(modelDealProperty);
		}

		// The returned model is the one passed in when one was given, otherwise the newly procured
		// one.
		return argModel;
	}

	/**
	 * Method to map a clean model to a clean transfer object.
	 *
	 * @param argModel
	 * @return The clean transfer object
	 * @throws Exception
	 */
	public Deal modelToDto(final IDeal argModel)
			throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * Overrideable implementation method.
	 *
	 * @param argModel
	 * @param argDto
	 * @return The transfer object
	 * @throws Exception
	 */
	protected Deal modelToDtoImpl(IDeal argModel,
			Deal argDto)
			throws Exception {
		// A null model maps to a null DTO instead of an empty one.
		if (argModel == null) { return null; }

		// modelToDto always passes null here, so a fresh DTO is built; an override or subclass can
		// pass an existing DTO to have it filled.
		if (argDto == null) {
			argDto = new Deal();
		}

		// The base class copies its share first, and the field copies below then set the deal's
		// own values.
		super.modelToDtoImpl(argModel, argDto );

		DealDAO theDao = (DealDAO) ((IDataModelImpl<?>) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setDealId(theDao.getDealId());
		
		argDto.setOrgCode( theDao.getOrgCode());
		argDto.setOrgValue( theDao.getOrgValue());

		argDto.setDescription(theDao.getDescription());
		argDto.setConsumable(theDao.getConsumable());
		argDto.setDeferred(theDao.getDeferred());
		argDto.setEffectiveDate(theDao.getEffectiveDate());
		argDto.setEndDate(theDao.getEndDate());
		argDto.setStartTime(theDao.getStartTime());
		argDto.setEndTime(theDao.getEndTime());
		argDto.setGenerosityCap(theDao.getGenerosityCap());
		argDto.setIterationCap(theDao.getIterationCap());
		argDto.setPriorityNudge(theDao.getPriorityNudge());
		argDto.setMinimumSubtotal(theDao.getMinimumSubtotal());
		argDto.setMaximumSubtotal(theDao.getMaximumSubtotal());
		argDto.setTransDeal(theDao.getTransDeal());
		argDto.setActionType(theDao.getActionType());
		argDto.setActionAmount(theDao.getActionAmount());
		argDto.setTaxabilityCode(theDao.getTaxabilityCode());
		argDto.setPromotionId(theDao.getPromotionId());
		argDto.setHigherNonactionAmt(theDao.getHigherNonactionAmt());
		argDto.setExcludePriceOverride(theDao.getExcludePriceOverride());
		argDto.setExcludeDiscounted(theDao.getExcludeDiscounted());
		argDto.setTargeted(theDao.getTargeted());
		argDto.setUseWeekSchedule(theDao.getUseWeekSchedule());
		argDto.setSortOrder(theDao.getSortOrder());
		argDto.setType(theDao.getType());
		argDto.setGroupId(theDao.getGroupId());

		// map items
		List<DealItemAction> listDealItemAction = new ArrayList<DealItemAction>();
		// Each child list is built new on every call and replaces the DTO's list, keeping the
		// model's iteration order; an empty model collection gives an empty list, not null.
		for (IDealItemAction modelDealItemAction : argModel.getItems()) {
			listDealItemAction.add(MapperDealItemAction.getInstance().modelToDto(modelDealItemAction));
		}
		argDto.setItems(listDealItemAction);

		// map customerGroups
		List<DealCustomerGroups> listDealCustomerGroups = new ArrayList<DealCustomerGroups>();
		// Customer groups are converted one by one through the shared child mapper, which also
		// converts their nested properties.
		for (IDealCustomerGroups modelDealCustomerGroups : argModel.getCustomerGroups()) {
			listDealCustomerGroups.add(MapperDealCustomerGroups.getInstance().modelToDto(modelDealCustomerGroups));
		}
		argDto.setCustomerGroups(listDealCustomerGroups);

		// map triggers
		List<DealTrigger> listDealTrigger = new ArrayList<DealTrigger>();
		for (IDealTrigger modelDealTrigger : argModel.getTriggers()) {
			// A null child model would come back as a null entry in the list, since the child
			// mapper returns null for null input.
			listDealTrigger.add(MapperDealTrigger.getInstance().modelToDto(modelDealTrigger));
		}
		argDto.setTriggers(listDealTrigger);

		// map properties
		List<DealProperty> listDealProperty = new ArrayList<DealProperty>();
		for (IDealProperty modelDealProperty : argModel.getProperties()) {
			listDealProperty.add(MapperDealProperty.getInstance().modelToDto(modelDealProperty));
		}
		argDto.setProperties(listDealProperty);


		// The returned DTO holds new child lists that share no list instances with the model.
		return argDto;
	}
}
