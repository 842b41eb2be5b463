/*
 * Converts between the clean PartyTelephoneProperty DTO and the IPartyTelephoneProperty model in
 * both directions, through the model's PartyTelephonePropertyDAO. Callers share one mapper
 * obtained from getInstance. MapperPartyTelephone calls it for each property of a telephone and
 * passes in a matching existing model and its id when it has them. The key fields come first, then
 * the type and the string, date and decimal values.
 */
package dtv.xst.cleandtomapper.crm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.PartyTelephoneProperty;
import dtv.xst.dao.crm.IPartyTelephoneProperty;
import dtv.xst.dao.crm.PartyTelephonePropertyId;
import dtv.xst.dao.crm.impl.PartyTelephonePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Propagates state from {@link PartyTelephoneProperty} <br/>
 * to {@link IPartyTelephoneProperty} implementation<br/>
 */
public class MapperPartyTelephoneProperty extends AbstractCleanDTOMapper { 
	/**
	 * Holds the single shared mapper and stays null until the first getInstance call.
	 */
	private static AtomicReference<MapperPartyTelephoneProperty> ATOMICINSTANCE = new AtomicReference<>();

	public static MapperPartyTelephoneProperty getInstance() {
		MapperPartyTelephoneProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperPartyTelephoneProperty();
			// A failed compareAndSet means another thread stored a mapper first; that one is
			// returned so every caller uses the same instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	} 

	/**
	 * The key joins the telephone key with the property code: organization 1, party 42, type
	 * "HOME" and code "X" give an id with those four values, which the telephone mapper uses to
	 * match existing models.
	 */
	public PartyTelephonePropertyId createModelId(PartyTelephoneProperty argDto) throws Exception {
		PartyTelephonePropertyId id = new PartyTelephonePropertyId();

		id.setOrganizationId(argDto.getOrganizationId());
		id.setPartyId(argDto.getPartyId());
		id.setTelephoneType(argDto.getTelephoneType());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	public IPartyTelephoneProperty dtoToModel(PartyTelephoneProperty argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	public IPartyTelephoneProperty dtoToModel(PartyTelephoneProperty argDto,
			IPartyTelephoneProperty argModel, PartyTelephonePropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}

	protected IPartyTelephoneProperty dtoToModelImpl(PartyTelephoneProperty argDto, IPartyTelephoneProperty argModel, PartyTelephonePropertyId argModelId) throws Exception{
		// A null DTO returns null, so no model is procured for it.
		if (argDto == null) {
			return null;
		}
		//Need to check to see if an identifier has been passed in. If none is passed, the dto must supply one
		PartyTelephonePropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

		// The model is procured only when the caller found no existing one for this id.
		if (argModel == null) {
			argModel = procureModel(modelId, IPartyTelephoneProperty.class);
		} 

		super.dtoToModelImpl(argDto, argModel, modelId);

		// The model must be an IDataModelImpl backed by a PartyTelephonePropertyDAO, or the casts
		// throw ClassCastException.
		PartyTelephonePropertyDAO theDao =
			(PartyTelephonePropertyDAO) ((IDataModelImpl) argModel).getDAO();

		theDao.setOrganizationId(argDto.getOrganizationId());

		theDao.setPartyId(argDto.getPartyId());

		theDao.setTelephoneType(argDto.getTelephoneType());

		theDao.setPropertyCode(argDto.getPropertyCode());

		// All four value fields are copied unchanged, nulls included, whatever the type holds.
		theDao.setType(argDto.getType());

		theDao.setStringValue(argDto.getStringValue());

		theDao.setDateValue(argDto.getDateValue());

		theDao.setDecimalValue(argDto.getDecimalValue());

		return argModel;
	} 

	public PartyTelephoneProperty modelToDto(IPartyTelephoneProperty argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	} 

	protected PartyTelephoneProperty modelToDtoImpl(IPartyTelephoneProperty argModel, PartyTelephoneProperty argDto) throws Exception{
		if (argModel == null) {
			return null;
		}

		// modelToDto passes null, so each call returns a new DTO filled from the DAO.
		if (argDto == null) {
			argDto =  new PartyTelephoneProperty();
		}

		super.modelToDtoImpl(argModel, argDto);

		PartyTelephonePropertyDAO theDao = (PartyTelephonePropertyDAO) ((IDataModelImpl) argModel).getDAO();

		argDto.setOrganizationId(theDao.getOrganizationId());

		argDto.setPartyId(theDao.getPartyId());

		argDto.setTelephoneType(theDao.getTelephoneType());

		argDto.setPropertyCode(theDao.getPropertyCode());

		argDto.setType(theDao.getType());

		argDto.setStringValue(theDao.getStringValue());

		argDto.setDateValue(theDao.getDateValue());

		argDto.setDecimalValue(theDao.getDecimalValue());

		return argDto;
	} 
}
