/*
 * Converts item message records in both directions between a plain DTO and a DAO-backed
 * persistence model, including three child collections: line item types, item cross references and
 * properties. Callers share one mapper obtained through getInstance. Going from DTO to model, it
 * settles the key, obtains a model when none is given, runs the superclass's common step and
 * copies the plain fields onto the DAO. It then rebuilds each child collection through the child
 * mapper's dtoToModel, reusing child models whose keys match. Going from model to DTO, it reads
 * the DAO into a DTO and builds fresh child lists through each child mapper's modelToDto.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessage;
import dtv.xst.cleandto.itm.ItemMessageCrossReference;
import dtv.xst.cleandto.itm.ItemMessageProperty;
import dtv.xst.cleandto.itm.ItemMessageTypes;
import dtv.xst.dao.itm.IItemMessage;
import dtv.xst.dao.itm.IItemMessageCrossReference;
import dtv.xst.dao.itm.IItemMessageProperty;
import dtv.xst.dao.itm.IItemMessageTypes;
import dtv.xst.dao.itm.ItemMessageCrossReferenceId;
import dtv.xst.dao.itm.ItemMessageId;
import dtv.xst.dao.itm.ItemMessagePropertyId;
import dtv.xst.dao.itm.ItemMessageTypesId;
import dtv.xst.dao.itm.impl.ItemMessageDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemMessage extends AbstractCleanDTOMapper {

	/**
	 * Shared instance, created lazily and null until the first getInstance call.
	 */
	private static AtomicReference<MapperItemMessage> ATOMICINSTANCE = new AtomicReference<MapperItemMessage>();
	/**
	 * If two threads race here, both may construct a mapper, but compareAndSet stores only the
	 * first; the loser discards its own and reads the stored one, so every caller gets the same
	 * instance.
	 */
	public static MapperItemMessage getInstance() {
		MapperItemMessage foundAnswer = ATOMICINSTANCE.get();
		if (foundAnswer == null) {
			MapperItemMessage newAnswer = new MapperItemMessage();
			if (ATOMICINSTANCE.compareAndSet(null, newAnswer) ) {
				foundAnswer = newAnswer;
			} else {
				foundAnswer = ATOMICINSTANCE.get();
			}
		}
		return foundAnswer;
	}	

	
	/**
	 * The key is the organization id, message id and effective date read from the DTO; other DTO
	 * fields do not affect it.
	 */
	public ItemMessageId createModelId(ItemMessage argDto) throws Exception {
		ItemMessageId retval = new ItemMessageId();
				retval.setOrganizationId(argDto.getOrganizationId());
				retval.setMessageId(argDto.getMessageId());
				retval.setEffectiveDate(argDto.getEffectiveDate());
		return retval;
	}
	
	public IItemMessage dtoToModel(ItemMessage argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IItemMessage dtoToModel(ItemMessage argDto, IItemMessage argModel, ItemMessageId argModelId) throws Exception {
		return (IItemMessage) dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	/**
	 * A null DTO yields null and touches no model. A caller-supplied argModelId takes precedence
	 * over the key derived from the DTO, yet the DAO key fields below are still written from the
	 * DTO, so the two should match.
	 */
	protected IItemMessage dtoToModelImpl(ItemMessage argDto, IItemMessage argModel, ItemMessageId argModelId) throws Exception  {
		if (argDto == null){
			return null;
		}
		ItemMessageId theId;
		if (argModelId != null) {
			theId = argModelId;
		} else {
			theId = createModelId(argDto);
		}

		if (argModel == null) {
			argModel = procureModel(theId, IItemMessage.class);
		}

		//Call to the super to handle the common process
		super.dtoToModelImpl(argDto, argModel , theId);
		//Straight mapping of the simple attributes

		ItemMessageDAO theDao = (ItemMessageDAO) ((IDataModelImpl)argModel).getDAO();

		// The cast requires the model to be an IDataModelImpl backed by an ItemMessageDAO, or it
		// throws ClassCastException. Because the superclass step has already run, these setters
		// have the last word on the fields they write.
		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setMessageId(argDto.getMessageId());

		theDao.setEffectiveDate(argDto.getEffectiveDate());

		theDao.setOrgCode(argDto.getOrgCode());

		theDao.setOrgValue(argDto.getOrgValue());

		theDao.setExpirationDate(argDto.getExpirationDate());

		theDao.setMessageKey(argDto.getMessageKey());

		theDao.setTitleKey(argDto.getTitleKey());

		theDao.setContentType(argDto.getContentType());

		theDao.setContents(argDto.getContents());

		//Map relationships
		Map<ItemMessageTypesId, IItemMessageTypes> mapOfItemMessageTypesModelsById = argModel.getLineItemTypes().stream()
				.collect(Collectors.<IItemMessageTypes, ItemMessageTypesId, IItemMessageTypes> toMap(e -> (ItemMessageTypesId) e.getObjectId(), e -> e));
		// The index of existing type models must be built before this clear, or every lookup below
		// would miss. Collectors.toMap throws IllegalStateException if two existing children share
		// an id. Only children listed in the DTO are added back: with existing ids A and B and DTO
		// ids B and C, B is reused and updated, C gets a model obtained by the child mapper, and A
		// is not re-added.
		argModel.getLineItemTypes().clear();
		//Loops
		for (ItemMessageTypes dtoItemMessageTypes : argDto.getLineItemTypes()) {
			MapperItemMessageTypes mapperItemMessageTypes = MapperItemMessageTypes.getInstance();
			ItemMessageTypesId relModelId = mapperItemMessageTypes.createModelId(dtoItemMessageTypes);
			IItemMessageTypes modelItemMessageTypes 
				= mapperItemMessageTypes.dtoToModel(dtoItemMessageTypes, mapOfItemMessageTypesModelsById.get(relModelId), relModelId);
			argModel.addItemMessageTypes(modelItemMessageTypes);
		}
		
		//Map relationships
		Map<ItemMessageCrossReferenceId, IItemMessageCrossReference> mapOfItemMessageCrossReferenceModelsById = argModel.getItemIds().stream()
				.collect(Collectors.<IItemMessageCrossReference, ItemMessageCrossReferenceId, IItemMessageCrossReference> toMap(e -> (ItemMessageCrossReferenceId) e.getObjectId(), e -> e));
		// The same index, clear and rebuild steps apply to cross-reference children, matched on
		// ItemMessageCrossReferenceId.
		argModel.getItemIds().clear();
		//Loops
		for (ItemMessageCrossReference dtoItemMessageCrossReference : argDto.getItemIds()) {
			MapperItemMessageCrossReference mapperItemMessageCrossReference = MapperItemMessageCrossReference.getInstance();
			ItemMessageCrossReferenceId relModelId = mapperItemMessageCrossReference.createModelId(dtoItemMessageCrossReference);
			IItemMessageCrossReference modelItemMessageCrossReference 
				= mapperItemMessageCrossReference.dtoToModel(dtoItemMessageCrossReference, mapOfItemMessageCrossReferenceModelsById.get(relModelId), relModelId);
			argModel.addItemMessageCrossReference(modelItemMessageCrossReference);
		}
		
		//Map relationships
		Map<ItemMessagePropertyId, IItemMessageProperty> mapOfItemMessagePropertyModelsById = argModel.getProperties().stream()
				.collect(Collectors.<IItemMessageProperty, ItemMessagePropertyId, IItemMessageProperty> toMap(e -> (ItemMessagePropertyId) e.getObjectId(), e -> e));
		// The same steps apply again to property children, matched on ItemMessagePropertyId.
		argModel.getProperties().clear();
		//Loops
		for (ItemMessageProperty dtoItemMessageProperty : argDto.getProperties()) {
			MapperItemMessageProperty mapperItemMessageProperty = MapperItemMessageProperty.getInstance();
			ItemMessagePropertyId relModelId = mapperItemMessageProperty.createModelId(dtoItemMessageProperty);
			IItemMessageProperty modelItemMessageProperty 
				= mapperItemMessageProperty.dtoToModel(dtoItemMessageProperty, mapOfItemMessagePropertyModelsById.get(relModelId), relModelId);
			argModel.addItemMessageProperty(modelItemMessageProperty);
		}
		
		
		return argModel;
	}

	public ItemMessage modelToDto(IItemMessage argModel) throws Exception {
		return (ItemMessage) modelToDtoImpl(argModel, null);
	}
	
	/**
	 * A null model yields null. The public modelToDto always passes a null argDto, so it always
	 * gets a new ItemMessage.
	 */
	protected ItemMessage modelToDtoImpl(IItemMessage argModel, ItemMessage argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new ItemMessage();
		}
		super.modelToDtoImpl(argModel, argDto);

		ItemMessageDAO theDao = (ItemMessageDAO) ((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setMessageId(theDao.getMessageId());

		argDto.setEffectiveDate(theDao.getEffectiveDate());

		argDto.setOrgCode(theDao.getOrgCode());

		argDto.setOrgValue(theDao.getOrgValue());

		argDto.setExpirationDate(theDao.getExpirationDate());

		argDto.setMessageKey(theDao.getMessageKey());

		argDto.setTitleKey(theDao.getTitleKey());

		argDto.setContentType(theDao.getContentType());

		argDto.setContents(theDao.getContents());

		//Dealing with relationships
		List<ItemMessageTypes> listItemMessageTypes = new ArrayList<>();
		// Each relationship list is built new and replaces what the DTO held, keeping the model's
		// iteration order.
		for (IItemMessageTypes modelItemMessageTypes : argModel.getLineItemTypes() ){
			listItemMessageTypes.add(MapperItemMessageTypes.getInstance().modelToDto(modelItemMessageTypes));
		}
		argDto.setLineItemTypes(listItemMessageTypes);
		
		//Dealing with relationships
		List<ItemMessageCrossReference> listItemMessageCrossReference = new ArrayList<>();
		for (IItemMessageCrossReference modelItemMessageCrossReference : argModel.getItemIds() ){
			listItemMessageCrossReference.add(MapperItemMessageCrossReference.getInstance().modelToDto(modelItemMessageCrossReference));
		}
		argDto.setItemIds(listItemMessageCrossReference);
		
		//Dealing with relationships
		List<ItemMessageProperty> listItemMessageProperty = new ArrayList<>();
		for (IItemMessageProperty modelItemMessageProperty : argModel.getProperties() ){
			listItemMessageProperty.add(MapperItemMessageProperty.getInstance().modelToDto(modelItemMessageProperty));
		}
		argDto.setProperties(listItemMessageProperty);
		
		
		return argDto;
	}
	
}
