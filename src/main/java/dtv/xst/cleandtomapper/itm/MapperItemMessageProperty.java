/*
 * Copies the fields of a single item message property, in both directions between its DTO and its
 * DAO-backed model, with no child collections. The item message mapper calls dtoToModel once per
 * property, passing a precomputed key and any existing model to update, while modelToDto fills a
 * new DTO from the DAO.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemMessageProperty;
import dtv.xst.dao.itm.IItemMessageProperty;
import dtv.xst.dao.itm.ItemMessagePropertyId;
import dtv.xst.dao.itm.impl.ItemMessagePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperItemMessageProperty extends AbstractCleanDTOMapper {

	/**
	 * Shared instance, null until the first getInstance call.
	 */
	private static AtomicReference<MapperItemMessageProperty> ATOMICINSTANCE = new AtomicReference<MapperItemMessageProperty>();
	/**
	 * compareAndSet keeps only the first mapper stored, so threads racing here all return the same
	 * instance.
	 */
	public static MapperItemMessageProperty getInstance() {
		MapperItemMessageProperty foundAnswer = ATOMICINSTANCE.get();
		if (foundAnswer == null) {
			MapperItemMessageProperty newAnswer = new MapperItemMessageProperty();
			if (ATOMICINSTANCE.compareAndSet(null, newAnswer) ) {
				foundAnswer = newAnswer;
			} else {
				foundAnswer = ATOMICINSTANCE.get();
			}
		}
		return foundAnswer;
	}	

	
	/**
	 * The key is the parent message key (organization id, message id, effective date) plus the
	 * property code, all read from this DTO. A property with a different effective date therefore
	 * gets a different key.
	 */
	public ItemMessagePropertyId createModelId(ItemMessageProperty argDto) throws Exception {
		ItemMessagePropertyId retval = new ItemMessagePropertyId();
				retval.setOrganizationId(argDto.getOrganizationId());
				retval.setMessageId(argDto.getMessageId());
				retval.setEffectiveDate(argDto.getEffectiveDate());
				retval.setPropertyCode(argDto.getPropertyCode());
		return retval;
	}
	
	public IItemMessageProperty dtoToModel(ItemMessageProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}
	
	public IItemMessageProperty dtoToModel(ItemMessageProperty argDto, IItemMessageProperty argModel, ItemMessagePropertyId argModelId) throws Exception {
		return (IItemMessageProperty) dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	/**
	 * A null DTO gives null. A supplied argModelId or argModel is used as given; otherwise the key
	 * is derived and the model is obtained through procureModel.
	 */
	protected IItemMessageProperty dtoToModelImpl(ItemMessageProperty argDto, IItemMessageProperty argModel, ItemMessagePropertyId argModelId) throws Exception  {
		if (argDto == null){
			return null;
		}
		ItemMessagePropertyId theId;
		if (argModelId != null) {
			theId = argModelId;
		} else {
			theId = createModelId(argDto);
		}

		if (argModel == null) {
			argModel = procureModel(theId, IItemMessageProperty.class);
		}

		//Call to the super to handle the common process
		super.dtoToModelImpl(argDto, argModel , theId);
		//Straight mapping of the simple attributes

		ItemMessagePropertyDAO theDao = (ItemMessagePropertyDAO) ((IDataModelImpl)argModel).getDAO();

		// The cast needs an IDataModelImpl backed by an ItemMessagePropertyDAO. These setters
		// follow the superclass step, so their values stand.
		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setMessageId(argDto.getMessageId());

		theDao.setEffectiveDate(argDto.getEffectiveDate());

		theDao.setPropertyCode(argDto.getPropertyCode());

		// The type and the three value fields are copied as they are, nulls included; the type
		// does not choose among them.
		theDao.setType(argDto.getType());

		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	}

	public ItemMessageProperty modelToDto(IItemMessageProperty argModel) throws Exception {
		return (ItemMessageProperty) modelToDtoImpl(argModel, null);
	}
	
	/**
	 * A null model gives null. The public modelToDto passes null for argDto, so it always returns
	 * a new ItemMessageProperty.
	 */
	protected ItemMessageProperty modelToDtoImpl(IItemMessageProperty argModel, ItemMessageProperty argDto) throws Exception {
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new ItemMessageProperty();
		}
		super.modelToDtoImpl(argModel, argDto);

		ItemMessagePropertyDAO theDao = (ItemMessagePropertyDAO) ((IDataModelImpl)argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setMessageId(theDao.getMessageId());

		argDto.setEffectiveDate(theDao.getEffectiveDate());

		argDto.setPropertyCode(theDao.getPropertyCode());

		argDto.setType(theDao.getType());

		argDto.setStringValue(theDao.getStringValue());

		argDto.setDateValue(theDao.getDateValue());

		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	}
	
}
