package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.AccountReceivableTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.IAccountReceivableTenderLineItem;
import dtv.xst.dao.ttr.impl.AccountReceivableTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Translates between {@link dtv.xst.cleandto.ttr.AccountReceivableTenderLineItem} and {@link IAccountReceivableTenderLineItem}. 
 */
public class MapperAccountReceivableTenderLineItem extends MapperTenderLineItem {

	/**
	 * Use this as a single instance object.
	 */
	private static AtomicReference<MapperAccountReceivableTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Retrieve an instance of this mapper.
	 * 
	 * @return
	 * 		An instance of this Mapper to use
	 */
	public static MapperAccountReceivableTenderLineItem getInstance() {
		// Several threads may each construct a mapper here; only the one stored by compareAndSet
		// is ever returned.
		MapperAccountReceivableTenderLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperAccountReceivableTenderLineItem();
			// A thread that loses the race discards its instance and returns the winner, so all
			// callers share a single mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(AccountReceivableTenderLineItem, IAccountReceivableTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param
	 * 		argDto The DTO to translate.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	public IAccountReceivableTenderLineItem dtoToModel(AccountReceivableTenderLineItem argDto) throws Exception {
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(AccountReceivableTenderLineItem, IAccountReceivableTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel The model to alter.
	 * @param associatedId The associated ID for the model.
	 * @return The created model, or the original model if the model is not new.
	 */
	public IAccountReceivableTenderLineItem dtoToModel(AccountReceivableTenderLineItem argDto, IAccountReceivableTenderLineItem argModel, RetailTransactionLineItemId associatedId) throws Exception {
		return dtoToModelImpl(argDto, argModel, associatedId);
	}

	/**
	 * Translates a clean DTO into a corresponding model. 
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel
	 * 		The model to alter.
	 * @param argModelId
	 * 		The model ID, if any. If this value is given, the DTO is expected to have the
	 * 		correct ID to match.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	protected IAccountReceivableTenderLineItem dtoToModelImpl(AccountReceivableTenderLineItem argDto, IAccountReceivableTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
		// A null DTO yields null and procures no model.
		if (argDto == null) {
			return null;
		}
		RetailTransactionLineItemId modelId;
		// A caller-supplied ID takes precedence and is not cross-checked with the DTO; otherwise
		// the ID is built from the DTO's key fields.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}
		// A model is procured only when none is passed in; a given model is updated in place.
		if (argModel == null) {
			argModel = procureModel(modelId, IAccountReceivableTenderLineItem.class);
		}

		// Base tender fields are mapped first, so the receivable fields below are the final values
		// written to the DAO.
		super.dtoToModelImpl(argDto, argModel, modelId);        
		// The model must be an IDataModelImpl backed by an AccountReceivableTenderLineItemDAO, or
		// this cast throws.
		AccountReceivableTenderLineItemDAO theDao = (AccountReceivableTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();

		// Every field is copied as is, nulls included, so a null in the DTO clears the stored
		// value.
		theDao.setAccountNumber(argDto.getAccountNumber());
		theDao.setPartyId(argDto.getPartyId());
		theDao.setAccountUserName(argDto.getAccountUserName());
		theDao.setApprovalCode(argDto.getApprovalCode());
		theDao.setPoNumber(argDto.getPoNumber());
		theDao.setAdjudicationCode(argDto.getAdjudicationCode());
		theDao.setAuthorizationMethodCode(argDto.getAuthorizationMethodCode());
		theDao.setActivityCode(argDto.getActivityCode());
		theDao.setEntryMethodCode(argDto.getEntryMethodCode());
		theDao.setAuthorizationCode(argDto.getAuthorizationCode());
		theDao.setAccountUserId(argDto.getAccountUserId());
		// The original transmission time and STAN travel together and are copied without
		// conversion in both directions.
		theDao.setOriginalTransmissionDateTime(argDto.getOriginalTransmissionDateTime());
		theDao.setOriginalSTAN(argDto.getOriginalSTAN());


		return argModel;
	}

	
	/**
	 * For the given model, returns the corresponding DTO.
	 *
	 * @param argModel
	 * 		The Model
	 * 
	 * @return
	 * 		The cleaned DTO
	 */
	public AccountReceivableTenderLineItem modelToDto(IAccountReceivableTenderLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel, null);
	}

	/**
	 * For the given model, returns the corresponding DTO.
	 *
	 * @param argModel The Model
	 * @param argDto The DTO to populate, or null to create a new one
	 * 
	 * @return The cleaned DTO
	 */
	protected AccountReceivableTenderLineItem modelToDtoImpl(IAccountReceivableTenderLineItem argModel, AccountReceivableTenderLineItem argDto) throws Exception {
		// A null model gives null, and any DTO passed in stays unchanged.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new AccountReceivableTenderLineItem();
		}

		// The superclass fills the shared tender fields before the receivable fields are read from
		// the DAO.
		super.modelToDtoImpl(argModel, argDto);
		AccountReceivableTenderLineItemDAO theDao = (AccountReceivableTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();

		// This list mirrors the setters in dtoToModelImpl; a field added to one side must be added
		// to the other or it is lost on a round trip.
		argDto.setAccountNumber(theDao.getAccountNumber());
		argDto.setPartyId(theDao.getPartyId());
		argDto.setAccountUserName(theDao.getAccountUserName());
		argDto.setApprovalCode(theDao.getApprovalCode());
		argDto.setPoNumber(theDao.getPoNumber());
		argDto.setAdjudicationCode(theDao.getAdjudicationCode());
		argDto.setAuthorizationMethodCode(theDao.getAuthorizationMethodCode());
		argDto.setActivityCode(theDao.getActivityCode());
		argDto.setEntryMethodCode(theDao.getEntryMethodCode());
		argDto.setAuthorizationCode(theDao.getAuthorizationCode());
		argDto.setAccountUserId(theDao.getAccountUserId());
		argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
		argDto.setOriginalSTAN(theDao.getOriginalSTAN());

		return argDto;
	}

}
