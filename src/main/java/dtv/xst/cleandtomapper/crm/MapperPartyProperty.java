/*
 * Converts between the clean PartyProperty DTO and the persistence model IPartyProperty in both
 * directions, reading and writing the model's fields through its PartyPropertyDAO. Callers share
 * one mapper obtained from getInstance. dtoToModel builds the key from the DTO's organization,
 * party and property code unless a key is passed in, and gets a model through procureModel when
 * none is passed. It then runs the superclass step and copies the key and value fields onto the
 * DAO. modelToDto reverses this, filling a new DTO from the DAO's fields.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyProperty;
import dtv.xst.dao.crm.IPartyProperty;
import dtv.xst.dao.crm.PartyPropertyId;
import dtv.xst.dao.crm.impl.PartyPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Propagates state from {@link PartyProperty} <br/>
 * to {@link IPartyProperty} implementation<br/>
 */
public class MapperPartyProperty extends AbstractCleanDTOMapper { 
	/**
	 * Holds the single shared mapper and stays null until the first getInstance call.
	 */
	private static AtomicReference<MapperPartyProperty> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperPartyProperty getInstance() {
		MapperPartyProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPartyProperty();
			// If another thread stored its mapper first, compareAndSet fails and the stored one is
			// returned, so every caller gets the same instance and the one built here is dropped.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	} 

	/**
	 * The key comes only from the DTO: organization 1, party 42 and code "X" give an id holding
	 * exactly those three values.
	 */
	public PartyPropertyId createModelId(PartyProperty argDto) throws Exception {
		PartyPropertyId id = new PartyPropertyId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setPartyId(argDto.getPartyId());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	public IPartyProperty dtoToModel(PartyProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IPartyProperty dtoToModel(PartyProperty argDto,
			IPartyProperty argModel, PartyPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IPartyProperty dtoToModelImpl(PartyProperty argDto, IPartyProperty argModel, PartyPropertyId argModelId) throws Exception{
		// A null DTO maps to null before any id or model is made, so nothing is procured.
		if (argDto == null) {
			return null;
		}
		//Need to check to see if an identifier has been passed in. If none is passed, the dto must supply one
		PartyPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// A model passed in is updated in place; otherwise one is obtained for modelId.
		if (argModel == null) {
			argModel = procureModel(modelId, IPartyProperty.class);
		} 

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl whose DAO is a PartyPropertyDAO, or these casts
		// throw ClassCastException.
		PartyPropertyDAO theDao =
			(PartyPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setPartyId(argDto.getPartyId());

		theDao.setPropertyCode(argDto.getPropertyCode());

		// Type and the string, date and decimal values are all copied as they are, nulls included;
		// nothing here picks a value by type.
		theDao.setType(argDto.getType());

		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	} 

	public PartyProperty modelToDto(IPartyProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	} 

	protected PartyProperty modelToDtoImpl(IPartyProperty argModel, PartyProperty argDto) throws Exception{
		if (argModel == null) {
			return null;
		}

		// modelToDto always passes null, so it always returns a new DTO; only a direct
		// modelToDtoImpl call can fill an existing one.
		if (argDto == null) {
			argDto =  new PartyProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		PartyPropertyDAO theDao = (PartyPropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setPartyId(theDao.getPartyId());

		argDto.setPropertyCode(theDao.getPropertyCode());

		argDto.setType(theDao.getType());

		argDto.setStringValue(theDao.getStringValue());

		argDto.setDateValue(theDao.getDateValue());

		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	} 
}
