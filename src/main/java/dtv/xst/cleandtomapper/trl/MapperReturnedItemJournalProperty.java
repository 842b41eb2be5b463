package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.trl.ReturnedItemJournalProperty;

/**
* Clean mapper for ReturnedItemJournalProperty DTO.
*/
//CHECKSTYLE:OFF
public class MapperReturnedItemJournalProperty extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared property mapper. MapperReturnedItemJournal fetches it for every
	 * property it maps, so it is reused rather than rebuilt each time.
	 */
	private static java.util.concurrent.atomic.AtomicReference<MapperReturnedItemJournalProperty> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperReturnedItemJournalProperty>();
		
	/**
	 * Lazily creates the shared mapper without locking. If two threads race, compareAndSet keeps
	 * only the first instance, and the loser returns the stored one.
	 */
	public static MapperReturnedItemJournalProperty getInstance() {
		MapperReturnedItemJournalProperty mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperReturnedItemJournalProperty();
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
    }

	/**
	* Constructs and initializes a new <code>ReturnedItemJournalPropertyId</code> instance based on the provided DataTransferObject <code>ReturnedItemJournalProperty</code>.
	* @param argDto
	* @return data model id for <code>IReturnedItemJournalProperty</code>.<code>ReturnedItemJournalPropertyId</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.ReturnedItemJournalPropertyId createModelId(ReturnedItemJournalProperty argDto) throws Exception {

		// The id is the parent journal's seven key fields plus the property code. That is why a
		// parent's properties can be matched one to one by id, as long as the property codes
		// differ.
		dtv.xst.dao.trl.ReturnedItemJournalPropertyId id = new dtv.xst.dao.trl.ReturnedItemJournalPropertyId();
		
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setJournalSequence(argDto.getJournalSequence());
		id.setPropertyCode(argDto.getPropertyCode());

		return id;
	}

	/**
	* Transforms DataTransferObject <code>ReturnedItemJournalProperty</code> to data model <code>IReturnedItemJournalProperty</code> with related objects.
	*
	* @param argDto DTO <code>ReturnedItemJournalProperty</code>.
	* @return new data model instance <code>IReturnedItemJournalProperty</code> with values and referenced objects copied from DataTransferObject <code>ReturnedItemJournalProperty</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.IReturnedItemJournalProperty dtoToModel(ReturnedItemJournalProperty argDto) throws Exception {
		// With null for model and id, the id is built from the DTO and the model is procured by
		// that id.
		return dtoToModel(argDto, null, null);
	}
	
	/**
	* Transforms DataTransferObject <code>ReturnedItemJournalProperty</code> to data model <code>IReturnedItemJournalProperty</code> update with related objects.
	* If the data model object and/or the id object are not provided (<code>null</code>), they will be
	* procured based on the DTO.
	*
	* @param argDto DTO <code>ReturnedItemJournalProperty</code>.
	* @param argModel <code>IReturnedItemJournalProperty</code> being updated, can be null.
	* @param argModelId <code>IReturnedItemJournalProperty</code> id of the object being updated, can be null.
	* @return new data model instance <code>IReturnedItemJournalProperty</code> with values and referenced objects copied from DataTransferObject <code>ReturnedItemJournalProperty</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.IReturnedItemJournalProperty dtoToModel(ReturnedItemJournalProperty argDto, dtv.xst.dao.trl.IReturnedItemJournalProperty argModel, dtv.xst.dao.trl.ReturnedItemJournalPropertyId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	protected dtv.xst.dao.trl.IReturnedItemJournalProperty dtoToModelImpl(ReturnedItemJournalProperty argDto, dtv.xst.dao.trl.IReturnedItemJournalProperty argModel, dtv.xst.dao.trl.ReturnedItemJournalPropertyId argModelId) throws Exception {
		// A null DTO gives a null model and procures nothing.
		if(argDto == null) {
			return null;
		}

		// The parent mapper passes the id it already built together with any matched model, so
		// this step only builds an id when it is called directly.
		dtv.xst.dao.trl.ReturnedItemJournalPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) { //procure the data model object if the caller did not provide one
			argModel = procureModel(modelId, dtv.xst.dao.trl.IReturnedItemJournalProperty.class);
		}
		
		
		
		// The superclass mapping runs first, so the explicit DAO writes below take precedence.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Writes go to the backing DAO; a model that is not an IDataModelImpl over a
		// ReturnedItemJournalPropertyDAO throws ClassCastException.
		dtv.xst.dao.trl.impl.ReturnedItemJournalPropertyDAO theDao = ((dtv.xst.dao.trl.impl.ReturnedItemJournalPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setJournalSequence(argDto.getJournalSequence());
		theDao.setPropertyCode(argDto.getPropertyCode());
		// The type and the three value fields are copied together without checks, so values that
		// do not match the type pass through unchanged, nulls included.
		theDao.setType(argDto.getType());
		theDao.setStringValue(argDto.getStringValue());
		theDao.setDateValue(argDto.getDateValue());
		theDao.setDecimalValue(argDto.getDecimalValue());

            
		
		
		return argModel;
	}

	
	/**
	* Copies data between <code>IReturnedItemJournalProperty</code> and <code>ReturnedItemJournalProperty</code>.
	*
	* @param argModel data model <code>IReturnedItemJournalProperty</code> .
	* @return <code>ReturnedItemJournalProperty</code> or <code>null</code> if data model <code>IReturnedItemJournalProperty</code> is null.
	* @throws Exception
	*/
	public ReturnedItemJournalProperty modelToDto(dtv.xst.dao.trl.IReturnedItemJournalProperty argModel) throws Exception {
		// Always builds a new DTO; only the protected form fills an existing one.
		return modelToDtoImpl(argModel, ( ReturnedItemJournalProperty)null);
	}
	
	/**
	* Updates an existing DataTransferObject <code>ReturnedItemJournalProperty</code> with <code>IReturnedItemJournalProperty</code> values and related objects.
	*
	* @param argModel data model <code>IReturnedItemJournalProperty</code>.
	* @param argDto Reference to a DTO to update. If null, one will be instantiated.
	* @return Update  DTO <code>ReturnedItemJournalProperty</code> with values and referenced objects copied from data model <code>IReturnedItemJournalProperty</code>.
	* @throws Exception
	*/
	protected ReturnedItemJournalProperty modelToDtoImpl(dtv.xst.dao.trl.IReturnedItemJournalProperty argModel, ReturnedItemJournalProperty argDto) throws Exception {
		// A null model gives a null DTO.
		if(argModel == null) {
			return null;
		}
		
		if (argDto == null) { // no DTO provided to update - create a new one
			argDto = new ReturnedItemJournalProperty();
		}


		// map properties from super class
		super.modelToDtoImpl(argModel, argDto);

		// map properties from model object to DTO
		dtv.xst.dao.trl.impl.ReturnedItemJournalPropertyDAO theDao = ((dtv.xst.dao.trl.impl.ReturnedItemJournalPropertyDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
		
		
		
        // This class has no child collection, so the DTO is complete once these scalar fields are
        // copied.
        argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		argDto.setJournalSequence(theDao.getJournalSequence());
		argDto.setPropertyCode(theDao.getPropertyCode());
		argDto.setType(theDao.getType());
		argDto.setStringValue(theDao.getStringValue());
		argDto.setDateValue(theDao.getDateValue());
		argDto.setDecimalValue(theDao.getDecimalValue());

		

		
		return argDto;
	}
}
