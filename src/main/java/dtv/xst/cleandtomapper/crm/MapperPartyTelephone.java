/*
 * Converts between the clean PartyTelephone DTO and the IPartyTelephone model in both directions,
 * including the telephone's list of properties. The telephone's own fields go through its
 * PartyTelephoneDAO. Each property is handed to the shared MapperPartyTelephoneProperty, which
 * turns property DTOs into models and back. On the way in, the model's property list is rebuilt
 * from the DTO. Property models that already exist are matched by their id. On the way out, a new
 * DTO gets a freshly built list of property DTOs.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyTelephone;
import dtv.xst.cleandto.crm.PartyTelephoneProperty;
import dtv.xst.dao.crm.IPartyTelephone;
import dtv.xst.dao.crm.IPartyTelephoneProperty;
import dtv.xst.dao.crm.PartyTelephoneId;
import dtv.xst.dao.crm.PartyTelephonePropertyId;
import dtv.xst.dao.crm.impl.PartyTelephoneDAO;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Propagates state from {@link PartyTelephone} <br/>
 * to {@link IPartyTelephone} implementation<br/>
 */
public class MapperPartyTelephone extends AbstractCleanDTOMapper { 
	/**
	 * Holds the single shared mapper and stays null until the first getInstance call.
	 */
	private static AtomicReference<MapperPartyTelephone> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperPartyTelephone getInstance() {
		MapperPartyTelephone mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPartyTelephone();
			// When another thread wins the race, its stored mapper is returned and the one built
			// here is discarded, so all callers share one instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	} 

	/**
	 * The key is organization, party and telephone type taken from the DTO, so each party has at
	 * most one model per telephone type under this key.
	 */
	public PartyTelephoneId createModelId(PartyTelephone argDto) throws Exception {
		PartyTelephoneId id = new PartyTelephoneId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setPartyId(argDto.getPartyId());
		id.setTelephoneType(argDto.getTelephoneType());

		return id;
	}

	public IPartyTelephone dtoToModel(PartyTelephone argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IPartyTelephone dtoToModel(PartyTelephone argDto,
			IPartyTelephone argModel, PartyTelephoneId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IPartyTelephone dtoToModelImpl(PartyTelephone argDto, IPartyTelephone argModel, PartyTelephoneId argModelId) throws Exception{
		// A null DTO returns null before any id or model is made.
		if (argDto == null) {
			return null;
		}
		//Need to check to see if an identifier has been passed in. If none is passed, the dto must supply one
		PartyTelephoneId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// A model passed in is updated in place; otherwise one is obtained for modelId.
		if (argModel == null) {
			argModel = procureModel(modelId, IPartyTelephone.class);
		} 

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a PartyTelephoneDAO, or the casts throw
		// ClassCastException.
		PartyTelephoneDAO theDao =
			(PartyTelephoneDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setPartyId(argDto.getPartyId());

		theDao.setTelephoneType(argDto.getTelephoneType());

		theDao.setTelephoneNumber(argDto.getTelephoneNumber());

		theDao.setContactType(argDto.getContactType());

		theDao.setContact(argDto.getContact());

		theDao.setPrimary(argDto.getPrimary());

		// Existing property models are reused by id; the rest are procured anew
		java.util.Map <PartyTelephonePropertyId, IPartyTelephoneProperty> mapOfPartyTelephonePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (PartyTelephonePropertyId) e.getObjectId(), e -> e));

		// The lookup map has to be built before this clear, because afterwards the old models are
		// no longer in the list to be matched. toMap throws IllegalStateException if two existing
		// properties share an id.
		argModel.getProperties().clear();                                                    

		// The DTO's property list must not be null. Example: the model holds properties with ids A
		// and B, and the DTO holds A and C. A reuses its old model, C gets a newly procured one,
		// and B is left out of the rebuilt list.
		for (PartyTelephoneProperty dtoPartyTelephoneProperty : argDto.getProperties()) {
			MapperPartyTelephoneProperty mapperPartyTelephoneProperty = MapperPartyTelephoneProperty.getInstance();
			PartyTelephonePropertyId relModelId = mapperPartyTelephoneProperty.createModelId(dtoPartyTelephoneProperty);
			// For an id not in the map, get returns null, so the child mapper procures a model for
			// relModelId; the id is passed so it is not built a second time.
			IPartyTelephoneProperty modelPartyTelephoneProperty = mapperPartyTelephoneProperty.dtoToModel(dtoPartyTelephoneProperty, mapOfPartyTelephonePropertyModelsById.get(relModelId), relModelId);
			argModel.addPartyTelephoneProperty(modelPartyTelephoneProperty);
		}

		return argModel;
	} 

	public PartyTelephone modelToDto(IPartyTelephone argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	} 

	protected PartyTelephone modelToDtoImpl(IPartyTelephone argModel, PartyTelephone argDto) throws Exception{
		if (argModel == null) {
			return null;
		}

		if (argDto == null) {
			argDto =  new PartyTelephone();
		}

		super.modelToDtoImpl(argModel, argDto);

		PartyTelephoneDAO theDao = (PartyTelephoneDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setPartyId(theDao.getPartyId());

		argDto.setTelephoneType(theDao.getTelephoneType());

		argDto.setTelephoneNumber(theDao.getTelephoneNumber());

		argDto.setContactType(theDao.getContactType());

		argDto.setContact(theDao.getContact());

		argDto.setPrimary(theDao.getPrimary());

		// A new list is always set, so the DTO's old property list is replaced; a model with no
		// properties yields an empty list rather than null.
		java.util.List<PartyTelephoneProperty> listPartyTelephoneProperty =  new ArrayList<PartyTelephoneProperty>();

		// Property DTOs follow the order of the model's list.
		for (IPartyTelephoneProperty modelPartyTelephoneProperty :  argModel.getProperties()) {
			listPartyTelephoneProperty.add(MapperPartyTelephoneProperty.getInstance().modelToDto(modelPartyTelephoneProperty));
		}
		argDto.setProperties(listPartyTelephoneProperty);

		return argDto;
	} 
}
