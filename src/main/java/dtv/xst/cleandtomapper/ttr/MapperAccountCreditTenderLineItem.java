package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.AccountCreditTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.IAccountCreditTenderLineItem;
import dtv.xst.dao.ttr.impl.AccountCreditTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Translates between {@link dtv.xst.cleandto.ttr.AccountCreditTenderLineItem} and {@link IAccountCreditTenderLineItem}.
 */
public class MapperAccountCreditTenderLineItem extends MapperTenderLineItem {

	/**
	 * Use this as a single instance object.
	 */
	private static AtomicReference<MapperAccountCreditTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Retrieve an instance of this mapper.
	 * 
	 * @return
	 * 		An instance of this Mapper to use
	 */
	public static MapperAccountCreditTenderLineItem getInstance() {
		// A racy first read is allowed: several threads may each build a mapper here, but only one
		// is ever published.
		MapperAccountCreditTenderLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperAccountCreditTenderLineItem();
			// Only the first compareAndSet from null wins; a losing thread drops its own instance
			// and returns the published one, so every caller shares one mapper.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(AccountCreditTenderLineItem, IAccountCreditTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param
	 * 		argDto The DTO to translate.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	public IAccountCreditTenderLineItem dtoToModel(AccountCreditTenderLineItem argDto) throws Exception {
		// Null model and null ID make the implementation derive the ID from the DTO and procure
		// the model itself.
		return dtoToModel(argDto, null, null);
	}


	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(AccountCreditTenderLineItem, IAccountCreditTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel The model to alter.
	 * @param associatedId The associated ID for the model.
	 * @return The created model, or the original model if the model is not new.
	 */
	public IAccountCreditTenderLineItem dtoToModel(AccountCreditTenderLineItem argDto, IAccountCreditTenderLineItem argModel, RetailTransactionLineItemId associatedId) throws Exception {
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
	protected IAccountCreditTenderLineItem dtoToModelImpl(AccountCreditTenderLineItem argDto, IAccountCreditTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
		// A null DTO maps to null, and no model is procured or changed.
		if (argDto == null) {
			return null;
		}
		RetailTransactionLineItemId modelId;
		// A supplied ID is used as is and is not checked against the DTO's own key fields.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}
		// Only when no model is passed in is one procured for the ID; a passed-in model is altered
		// in place and returned.
		if (argModel == null) {
			argModel = procureModel(modelId, IAccountCreditTenderLineItem.class);
		}

		// Superclass
		super.dtoToModelImpl(argDto, argModel, modelId);        
		// The cast only succeeds if the model is an IDataModelImpl whose DAO is an
		// AccountCreditTenderLineItemDAO; any other model type throws ClassCastException.
		AccountCreditTenderLineItemDAO theDao = (AccountCreditTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();
		// The account fields are written after the superclass so that they hold the DTO values
		// even if shared tender mapping touched the same DAO.
		theDao.setCustAccountId(argDto.getCustAccountId());
		theDao.setCustAccountCode(argDto.getCustAccountCode());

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
	public AccountCreditTenderLineItem modelToDto(IAccountCreditTenderLineItem argModel) throws Exception {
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
	protected AccountCreditTenderLineItem modelToDtoImpl(IAccountCreditTenderLineItem argModel, AccountCreditTenderLineItem argDto) throws Exception {
		// A null model maps to null, and a passed-in DTO is left untouched.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new AccountCreditTenderLineItem();
		}

		// Shared tender fields are filled before the account fields, so a passed-in DTO ends with
		// both sets.
		super.modelToDtoImpl(argModel, argDto);
		AccountCreditTenderLineItemDAO theDao = (AccountCreditTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();
		argDto.setCustAccountId(theDao.getCustAccountId());
		argDto.setCustAccountCode(theDao.getCustAccountCode());

		return argDto;
	}

}
