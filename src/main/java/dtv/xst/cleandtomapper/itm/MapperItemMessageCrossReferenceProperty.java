/*
 * Copies the fields of a single property attached to an item message cross-reference, in both
 * directions between its DTO and its DAO-backed model. It has no children, so each direction is a
 * flat field copy of a key, a type and three typed value fields. The cross-reference mapper calls
 * its dtoToModel with a precomputed key and any existing model, while modelToDto fills a new DTO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessageCrossReferenceProperty;
import dtv.xst.dao.itm.IItemMessageCrossReferenceProperty;
import dtv.xst.dao.itm.ItemMessageCrossReferencePropertyId;
import dtv.xst.dao.itm.impl.ItemMessageCrossReferencePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemMessageCrossReferenceProperty extends AbstractCleanDTOMapper {

	/**
	 * Shared instance, null until the first getInstance call.
	 */
	private static AtomicReference<MapperItemMessageCrossReferenceProperty> ATOMICINSTANCE = new AtomicReference<MapperItemMessageCrossReferenceProperty>();
	/**
	 * Racing threads may each construct a mapper, but compareAndSet keeps the first, and every
	 * caller receives that one.
	 */
	public static MapperItemMessageCrossReferenceProperty getInstance() {
		MapperItemMessageCrossReferenceProperty foundAnswer = ATOMICINSTANCE.get();
		if (foundAnswer == null) {
			MapperItemMessageCrossReferenceProperty newAnswer = new MapperItemMessageCrossReferenceProperty();
			if (ATOMICINSTANCE.compareAndSet(null, newAnswer) ) {
				foundAnswer = newAnswer;
			} else {
				foundAnswer = ATOMICINSTANCE.get();
			}
		}
		return foundAnswer;
	}	

	
	/**
	 * The key extends the cross-reference key (organization id, item id, message id) with the
	 * property code, all read from this DTO.
	 */
	public ItemMessageCrossReferencePropertyId createModelId(ItemMessageCrossReferenceProperty argDto) throws Exception {
		ItemMessageCrossReferencePropertyId retval = new ItemMessageCrossReferencePropertyId();
				retval.setOrganizationId(argDto.getOrganizationId());
				retval.setItemId(argDto.getItemId());
				retval.setMessageId(argDto.getMessageId());
				retval.setPropertyCode(argDto.getPropertyCode());
		return retval;
	}
	
	public IItemMessageCrossReferenceProperty dtoToModel(ItemMessageCrossReferenceProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IItemMessageCrossReferenceProperty dtoToModel(ItemMessageCrossReferenceProperty argDto, IItemMessageCrossReferenceProperty argModel, ItemMessageCrossReferencePropertyId argModelId) throws Exception {
		return (IItemMessageCrossReferenceProperty) dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	/**
	 * A null DTO gives null. A supplied argModelId or argModel is used as given; otherwise the key
	 * is derived and the model is obtained through procureModel.
	 */
	protected IItemMessageCrossReferenceProperty dtoToModelImpl(ItemMessageCrossReferenceProperty argDto, IItemMessageCrossReferenceProperty argModel, ItemMessageCrossReferencePropertyId argModelId) throws Exception  {
		if (argDto == null){
			return null;
		}
		ItemMessageCrossReferencePropertyId theId;
		if (argModelId != null) {
			theId = argModelId;
		} else {
			theId = createModelId(argDto);
		}

		if (argModel == null) {
			argModel = procureModel(theId, IItemMessageCrossReferenceProperty.class);
		}

		//Call to the super to handle the common process
		super.dtoToModelImpl(argDto, argModel , theId);
		//Straight mapping of the simple attributes

		ItemMessageCrossReferencePropertyDAO theDao = (ItemMessageCrossReferencePropertyDAO) ((IDataModelImpl)argModel).getDAO();

		// The cast needs an IDataModelImpl backed by an ItemMessageCrossReferencePropertyDAO. Key
		// fields are written from the DTO even when argModelId was supplied.
		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setItemId(argDto.getItemId());

		theDao.setMessageId(argDto.getMessageId());

		theDao.setPropertyCode(argDto.getPropertyCode());

		// The type and all three value fields are copied unconditionally. The type does not pick
		// which value to keep, so nulls in the unused value fields are written too.
		theDao.setType(argDto.getType());

		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	public ItemMessageCrossReferenceProperty modelToDto(IItemMessageCrossReferenceProperty argModel) throws Exception {
		return (ItemMessageCrossReferenceProperty) modelToDtoImpl(argModel, null);
	}
	
	/**
	 * A null model gives null. The public modelToDto passes null for argDto, so a fresh DTO is
	 * always built.
	 */
	protected ItemMessageCrossReferenceProperty modelToDtoImpl(IItemMessageCrossReferenceProperty argModel, ItemMessageCrossReferenceProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new ItemMessageCrossReferenceProperty();
		}
		super.modelToDtoImpl(argModel, argDto);

		ItemMessageCrossReferencePropertyDAO theDao = (ItemMessageCrossReferencePropertyDAO) ((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setItemId(theDao.getItemId());

		argDto.setMessageId(theDao.getMessageId());

		argDto.setPropertyCode(theDao.getPropertyCode());

		// Reading mirrors the write path field for field, including all three value fields
		// whatever the type.
		argDto.setType(theDao.getType());

		argDto.setStringValue(theDao.getStringValue());

		argDto.setDateValue(theDao.getDateValue());

		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
	
}
