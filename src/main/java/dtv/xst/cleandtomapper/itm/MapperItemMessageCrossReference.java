/*
 * Converts item message cross-reference records, along with their nested property children, in
 * both directions between a DTO and a DAO-backed model. The parent message mapper calls it once
 * per cross-reference, passing the key and any matching existing model; it can also be called
 * alone, and then it derives both itself. dtoToModel copies the key and org fields to the DAO and
 * rebuilds the property collection through the property mapper. modelToDto reads the DAO and
 * builds a fresh property list.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessageCrossReference;
import dtv.xst.cleandto.itm.ItemMessageCrossReferenceProperty;
import dtv.xst.dao.itm.IItemMessageCrossReference;
import dtv.xst.dao.itm.IItemMessageCrossReferenceProperty;
import dtv.xst.dao.itm.ItemMessageCrossReferenceId;
import dtv.xst.dao.itm.ItemMessageCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.ItemMessageCrossReferenceDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemMessageCrossReference extends AbstractCleanDTOMapper {

	/**
	 * Shared instance, null until the first getInstance call.
	 */
	private static AtomicReference<MapperItemMessageCrossReference> ATOMICINSTANCE = new AtomicReference<MapperItemMessageCrossReference>();
	/**
	 * Creation is lazy and uses compare-and-set: racing threads may each build a mapper, but only
	 * the first one stored is ever returned.
	 */
	public static MapperItemMessageCrossReference getInstance() {
		MapperItemMessageCrossReference foundAnswer = ATOMICINSTANCE.get();
		if (foundAnswer == null) {
			MapperItemMessageCrossReference newAnswer = new MapperItemMessageCrossReference();
			if (ATOMICINSTANCE.compareAndSet(null, newAnswer) ) {
				foundAnswer = newAnswer;
			} else {
				foundAnswer = ATOMICINSTANCE.get();
			}
		}
		return foundAnswer;
	}	

	
	/**
	 * The key is the organization id, item id and message id, all read from this DTO; the parent
	 * message's effective date is not part of it.
	 */
	public ItemMessageCrossReferenceId createModelId(ItemMessageCrossReference argDto) throws Exception {
		ItemMessageCrossReferenceId retval = new ItemMessageCrossReferenceId();
				retval.setOrganizationId(argDto.getOrganizationId());
				retval.setItemId(argDto.getItemId());
				retval.setMessageId(argDto.getMessageId());
		return retval;
	}
	
	public IItemMessageCrossReference dtoToModel(ItemMessageCrossReference argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IItemMessageCrossReference dtoToModel(ItemMessageCrossReference argDto, IItemMessageCrossReference argModel, ItemMessageCrossReferenceId argModelId) throws Exception {
		return (IItemMessageCrossReference) dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	/**
	 * A null DTO gives null. An explicit argModelId is used as-is to obtain the model, but the DAO
	 * key fields are still set from the DTO below.
	 */
	protected IItemMessageCrossReference dtoToModelImpl(ItemMessageCrossReference argDto, IItemMessageCrossReference argModel, ItemMessageCrossReferenceId argModelId) throws Exception  {
		if (argDto == null){
			return null;
		}
		ItemMessageCrossReferenceId theId;
		if (argModelId != null) {
			theId = argModelId;
		} else {
			theId = createModelId(argDto);
		}

		if (argModel == null) {
			argModel = procureModel(theId, IItemMessageCrossReference.class);
		}

		//Call to the super to handle the common process
		super.dtoToModelImpl(argDto, argModel , theId);
		//Straight mapping of the simple attributes

		ItemMessageCrossReferenceDAO theDao = (ItemMessageCrossReferenceDAO) ((IDataModelImpl)argModel).getDAO();

		// The model must be an IDataModelImpl backed by an ItemMessageCrossReferenceDAO, or the
		// cast fails. These setters run after the superclass step, so their values stand.
		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setItemId(argDto.getItemId());

		theDao.setMessageId(argDto.getMessageId());

		theDao.setOrgCode(argDto.getOrgCode());

		theDao.setOrgValue(argDto.getOrgValue());

		//Map relationships
		Map<ItemMessageCrossReferencePropertyId, IItemMessageCrossReferenceProperty> mapOfItemMessageCrossReferencePropertyModelsById = argModel.getProperties().stream()
				.collect(Collectors.<IItemMessageCrossReferenceProperty, ItemMessageCrossReferencePropertyId, IItemMessageCrossReferenceProperty> toMap(e -> (ItemMessageCrossReferencePropertyId) e.getObjectId(), e -> e));
		// Existing property models are indexed by object id before this clear so they can be
		// reused, and toMap throws IllegalStateException on a duplicate id. Properties absent from
		// the DTO are not re-added. A null DTO property list throws NullPointerException in the
		// loop after this clear.
		argModel.getProperties().clear();
		//Loops
		for (ItemMessageCrossReferenceProperty dtoItemMessageCrossReferenceProperty : argDto.getProperties()) {
			MapperItemMessageCrossReferenceProperty mapperItemMessageCrossReferenceProperty = MapperItemMessageCrossReferenceProperty.getInstance();
			// The property key comes from the property DTO's own fields, so it finds an existing
			// model only if those fields equal that model's id.
			ItemMessageCrossReferencePropertyId relModelId = mapperItemMessageCrossReferenceProperty.createModelId(dtoItemMessageCrossReferenceProperty);
			IItemMessageCrossReferenceProperty modelItemMessageCrossReferenceProperty 
				= mapperItemMessageCrossReferenceProperty.dtoToModel(dtoItemMessageCrossReferenceProperty, mapOfItemMessageCrossReferencePropertyModelsById.get(relModelId), relModelId);
			argModel.addItemMessageCrossReferenceProperty(modelItemMessageCrossReferenceProperty);
		}
		
		
		return argModel;
	}

	public ItemMessageCrossReference modelToDto(IItemMessageCrossReference argModel) throws Exception {
		return (ItemMessageCrossReference) modelToDtoImpl(argModel, null);
	}
	
	/**
	 * A null model gives null. modelToDto always passes null for argDto, so a new DTO is returned.
	 */
	protected ItemMessageCrossReference modelToDtoImpl(IItemMessageCrossReference argModel, ItemMessageCrossReference argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new ItemMessageCrossReference();
		}
		super.modelToDtoImpl(argModel, argDto);

		ItemMessageCrossReferenceDAO theDao = (ItemMessageCrossReferenceDAO) ((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setItemId(theDao.getItemId());

		argDto.setMessageId(theDao.getMessageId());

		argDto.setOrgCode(theDao.getOrgCode());

		argDto.setOrgValue(theDao.getOrgValue());

		//Dealing with relationships
		List<ItemMessageCrossReferenceProperty> listItemMessageCrossReferenceProperty = new ArrayList<>();
		// A new list replaces the DTO's properties, in the model's iteration order.
		for (IItemMessageCrossReferenceProperty modelItemMessageCrossReferenceProperty : argModel.getProperties() ){
			listItemMessageCrossReferenceProperty.add(MapperItemMessageCrossReferenceProperty.getInstance().modelToDto(modelItemMessageCrossReferenceProperty));
		}
		argDto.setProperties(listItemMessageCrossReferenceProperty);
		
		
		return argDto;
	}
	
}
