package dtv.xst.cleandtomapper.ttr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.CheckTenderLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.ttr.ICheckTenderLineItem;
import dtv.xst.dao.ttr.impl.CheckTenderLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Translates between {@link dtv.xst.cleandto.ttr.CheckTenderLineItem} and {@link ICheckTenderLineItem}.
 */
public class MapperCheckTenderLineItem extends MapperTenderLineItem {
	/**
	 * Use this as a single instance object.
	 * 
	 */
	private static AtomicReference<MapperCheckTenderLineItem> ATOMICINSTANCE = new AtomicReference<>();

	/**
	 * Retrieve an instance of this mapper.
	 * 
	 * @return
	 * 		An instance of this Mapper to use
	 */
	public static MapperCheckTenderLineItem getInstance() {
		// Construction may happen in several threads at once; only the instance stored by
		// compareAndSet is handed out.
		MapperCheckTenderLineItem mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperCheckTenderLineItem();
			// A thread whose compareAndSet fails returns the already published mapper and drops
			// its own.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(CheckTenderLineItem, ICheckTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param
	 * 		argDto The DTO to translate.
	 * @return
	 * 		The created model, or the original model if the model is not new.
	 */
	public ICheckTenderLineItem dtoToModel(CheckTenderLineItem argDto) throws Exception {
		// With no model and no ID, the ID is derived from the DTO and the model is procured.
		return dtoToModel(argDto, null, null);
	}

	/**
	 * Translates a clean DTO into a corresponding model. The translation takes place in
	 * the {@link #dtoToModelImpl(CheckTenderLineItem, ICheckTenderLineItem, RetailTransactionLineItemId)}
	 * method.
	 * 
	 * @param argDto The DTO to translate.
	 * @param argModel The model to alter.
	 * @param associatedId The associated ID for the model.
	 * @return The created model, or the original model if the model is not new.
	 */
	public ICheckTenderLineItem dtoToModel(CheckTenderLineItem argDto, ICheckTenderLineItem argModel, RetailTransactionLineItemId associatedId) throws Exception {
		return dtoToModelImpl(argDto,argModel,associatedId);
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
	protected ICheckTenderLineItem dtoToModelImpl(CheckTenderLineItem argDto, ICheckTenderLineItem argModel, RetailTransactionLineItemId argModelId) throws Exception {
		// A null DTO maps to null without procuring a model.
		if (argDto == null) {
			return null;
		}
		RetailTransactionLineItemId modelId;
		// A supplied ID is trusted as given; only when it is null is an ID built from the DTO.
		if (argModelId != null) {
			modelId = argModelId;
		} else {
			modelId = createModelId(argDto);
		}
		// A passed-in model is changed in place; a new or existing one is procured only when none
		// is given.
		if (argModel == null) {
			argModel = procureModel(modelId, ICheckTenderLineItem.class);
		}

		// Superclass
		super.dtoToModelImpl(argDto, argModel, modelId);        
		// The cast requires an IDataModelImpl whose DAO is a CheckTenderLineItemDAO, otherwise it
		// throws ClassCastException.
		CheckTenderLineItemDAO theDao = (CheckTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();
		// Check fields are set after the shared tender fields and copied verbatim, nulls included.
		theDao.setBankId(argDto.getBankId());
		theDao.setCheckAccountNumber(argDto.getCheckAccountNumber());
		theDao.setCheckSequenceNumber(argDto.getCheckSequenceNumber());
		theDao.setAdjudicationCode(argDto.getAdjudicationCode());
		theDao.setCustomerBirthDate(argDto.getCustomerBirthDate());
		theDao.setAuthorizationCode(argDto.getAuthorizationCode());
		theDao.setEntryMethodCode(argDto.getEntryMethodCode());
		theDao.setAuthorizationMethodCode(argDto.getAuthorizationMethodCode());
		theDao.setMicrData(argDto.getMicrData());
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
	public CheckTenderLineItem modelToDto(ICheckTenderLineItem argModel) throws Exception {
		return modelToDtoImpl(argModel,null);
	}

	/**
	 * For the given model, returns the corresponding DTO.
	 *
	 * @param argModel The Model
	 * @param argDto The DTO to populate, or null to create a new one
	 * 
	 * @return The cleaned DTO
	 */
	protected CheckTenderLineItem modelToDtoImpl(ICheckTenderLineItem argModel, CheckTenderLineItem argDto) throws Exception {
		// A null model maps to null and leaves a passed-in DTO untouched.
		if (argModel == null) {
			return null;
		}
		if (argDto == null) {
			argDto = new CheckTenderLineItem();
		}
		// Shared tender fields are copied first; the check fields below complete the DTO.
		super.modelToDtoImpl(argModel,argDto);
		CheckTenderLineItemDAO theDao = (CheckTenderLineItemDAO) ((IDataModelImpl)argModel).getDAO();
		// These getters mirror the setters in dtoToModelImpl; the two lists must stay in step for
		// round trips to keep every field.
		argDto.setBankId(theDao.getBankId());
		argDto.setCheckAccountNumber(theDao.getCheckAccountNumber());
		argDto.setCheckSequenceNumber(theDao.getCheckSequenceNumber());
		argDto.setAdjudicationCode(theDao.getAdjudicationCode());
		argDto.setCustomerBirthDate(theDao.getCustomerBirthDate());
		argDto.setAuthorizationCode(theDao.getAuthorizationCode());
		argDto.setEntryMethodCode(theDao.getEntryMethodCode());
		argDto.setAuthorizationMethodCode(theDao.getAuthorizationMethodCode());
		argDto.setMicrData(theDao.getMicrData());
		argDto.setOriginalTransmissionDateTime(theDao.getOriginalTransmissionDateTime());
		argDto.setOriginalSTAN(theDao.getOriginalSTAN());

		return argDto;
	}

}
