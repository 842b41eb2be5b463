package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.trl.ReturnedItemJournal;

/**
* Clean mapper for ReturnedItemJournal DTO.
*/
//CHECKSTYLE:OFF
public class MapperReturnedItemJournal extends AbstractCleanDTOMapper {

	/**
	 * Holds the one shared mapper; it starts empty and is filled on the first getInstance call, so
	 * nothing is built at class load.
	 */
	private static java.util.concurrent.atomic.AtomicReference<MapperReturnedItemJournal> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperReturnedItemJournal>();
		
	/**
	 * Lazily creates the shared mapper without locking. Two threads may each build an instance,
	 * but compareAndSet lets only the first one be stored, and every caller gets that stored
	 * instance back.
	 */
	public static MapperReturnedItemJournal getInstance() {
		MapperReturnedItemJournal mapper = ATOMICINSTANCE.get();
		if (mapper == null) {
			mapper = new MapperReturnedItemJournal();
			// If another thread stored its mapper first, this local one is thrown away and the
			// stored one is returned, so all callers share a single instance.
			if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
				return ATOMICINSTANCE.get();
			}
		}
		return mapper;
    }

	/**
	* Constructs and initializes a new <code>ReturnedItemJournalId</code> instance based on the provided DataTransferObject <code>ReturnedItemJournal</code>.
	* @param argDto
	* @return data model id for <code>IReturnedItemJournal</code>.<code>ReturnedItemJournalId</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.ReturnedItemJournalId createModelId(ReturnedItemJournal argDto) throws Exception {

		// The id holds only the seven key fields, from organization down to journal sequence; the
		// returned-transaction fields and the count are not part of the key.
		dtv.xst.dao.trl.ReturnedItemJournalId id = new dtv.xst.dao.trl.ReturnedItemJournalId();
		
		id.setOrganizationId(argDto.getOrganizationId());
		id.setRetailLocationId(argDto.getRetailLocationId());
		id.setBusinessDate(argDto.getBusinessDate());
		id.setWorkstationId(argDto.getWorkstationId());
		id.setTransactionSequence(argDto.getTransactionSequence());
		id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		id.setJournalSequence(argDto.getJournalSequence());

		return id;
	}

	/**
	* Transforms DataTransferObject <code>ReturnedItemJournal</code> to data model <code>IReturnedItemJournal</code> with related objects.
	*
	* @param argDto DTO <code>ReturnedItemJournal</code>.
	* @return new data model instance <code>IReturnedItemJournal</code> with values and referenced objects copied from DataTransferObject <code>ReturnedItemJournal</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.IReturnedItemJournal dtoToModel(ReturnedItemJournal argDto) throws Exception {
		// Passing null for both model and id makes the full overload build the id from the DTO and
		// procure the model from it.
		return dtoToModel(argDto, null, null);
	}
	
	/**
	* Transforms DataTransferObject <code>ReturnedItemJournal</code> to data model <code>IReturnedItemJournal</code> update with related objects.
	* If the data model object and/or the id object are not provided (<code>null</code>), they will be
	* procured based on the DTO.
	*
	* @param argDto DTO <code>ReturnedItemJournal</code>.
	* @param argModel <code>IReturnedItemJournal</code> being updated, can be null.
	* @param argModelId <code>IReturnedItemJournal</code> id of the object being updated, can be null.
	* @return new data model instance <code>IReturnedItemJournal</code> with values and referenced objects copied from DataTransferObject <code>ReturnedItemJournal</code>.
	* @throws Exception
	*/
	public dtv.xst.dao.trl.IReturnedItemJournal dtoToModel(ReturnedItemJournal argDto, dtv.xst.dao.trl.IReturnedItemJournal argModel, dtv.xst.dao.trl.ReturnedItemJournalId argModelId) throws Exception {
		return dtoToModelImpl(argDto, argModel, argModelId);
	}
	
	protected dtv.xst.dao.trl.IReturnedItemJournal dtoToModelImpl(ReturnedItemJournal argDto, dtv.xst.dao.trl.IReturnedItemJournal argModel, dtv.xst.dao.trl.ReturnedItemJournalId argModelId) throws Exception {
		// A null DTO maps to a null model without procuring anything, so callers can pass optional
		// children straight through.
		if(argDto == null) {
			return null;
		}

		// An id given by the caller wins over one built from the DTO. If the two disagree, the
		// model is procured by the caller's id while the DAO key fields below still come from the
		// DTO.
		dtv.xst.dao.trl.ReturnedItemJournalId modelId = argModelId != null ? argModelId : createModelId(argDto);
		if (argModel == null) { //procure the data model object if the caller did not provide one
			argModel = procureModel(modelId, dtv.xst.dao.trl.IReturnedItemJournal.class);
		}
		
		
		
		// The superclass maps its shared fields before the own fields, so any field written by
		// both ends up with the value set here.
		super.dtoToModelImpl(argDto, argModel, modelId);

		// Fields are written straight to the DAO behind the model, which assumes every model this
		// mapper receives is backed by an IDataModelImpl holding a ReturnedItemJournalDAO; any
		// other model type fails with ClassCastException.
		dtv.xst.dao.trl.impl.ReturnedItemJournalDAO theDao = ((dtv.xst.dao.trl.impl.ReturnedItemJournalDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
		theDao.setRetailLocationId(argDto.getRetailLocationId());
		theDao.setBusinessDate(argDto.getBusinessDate());
		theDao.setWorkstationId(argDto.getWorkstationId());
		theDao.setTransactionSequence(argDto.getTransactionSequence());
		theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
		theDao.setJournalSequence(argDto.getJournalSequence());
		// Fields from here on are plain data and take no part in the key; they are copied as they
		// are, nulls included.
		theDao.setReturnedCount(argDto.getReturnedCount());
		theDao.setReturnedRetailLocationId(argDto.getReturnedRetailLocationId());
		theDao.setReturnedWorkstationId(argDto.getReturnedWorkstationId());
		theDao.setReturnedBusinessDate(argDto.getReturnedBusinessDate());
		theDao.setReturnedTransactionSequence(argDto.getReturnedTransactionSequence());
		theDao.setReturnedRetailTransactionLineItemSequence(argDto.getReturnedRetailTransactionLineItemSequence());

            
		
		// map existing properties by id, to be reused when mapping the DTO properties
		java.util.Map<dtv.xst.dao.trl.ReturnedItemJournalPropertyId, dtv.xst.dao.trl.IReturnedItemJournalProperty> mapOfReturnedItemJournalPropertyModelsById = 
			argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> (dtv.xst.dao.trl.ReturnedItemJournalPropertyId) e.getObjectId(), e -> e));
		// reset existing child collection
		argModel.getProperties().clear();
		// add new child collection items filled with data from DTO
		for(dtv.xst.cleandto.trl.ReturnedItemJournalProperty dtoReturnedItemJournalProperty:argDto.getProperties())
		{
			// Each DTO property is matched to an existing child model by its full id, which
			// includes the property code. A match is updated in place; without one, the child
			// mapper procures a new model.
			MapperReturnedItemJournalProperty mapperReturnedItemJournalProperty = MapperReturnedItemJournalProperty.getInstance();
			dtv.xst.dao.trl.ReturnedItemJournalPropertyId relModelId = mapperReturnedItemJournalProperty.createModelId(dtoReturnedItemJournalProperty);				
			dtv.xst.dao.trl.IReturnedItemJournalProperty modelReturnedItemJournalProperty = mapperReturnedItemJournalProperty.dtoToModel(dtoReturnedItemJournalProperty,mapOfReturnedItemJournalPropertyModelsById.get(relModelId),relModelId);
			// Children are added back in DTO order, so a property that was on the model but is
			// absent from the DTO is dropped by the clear above.
			argModel.addReturnedItemJournalProperty(modelReturnedItemJournalProperty);
		}

		return argModel;
	}

	
	/**
	* Copies data between <code>IReturnedItemJournal</code> and <code>ReturnedItemJournal</code>.
	*
	* @param argModel data model <code>IReturnedItemJournal</code> .
	* @return <code>ReturnedItemJournal</code> or <code>null</code> if data model <code>IReturnedItemJournal</code> is null.
	* @throws Exception
	*/
	public ReturnedItemJournal modelToDto(dtv.xst.dao.trl.IReturnedItemJournal argModel) throws Exception {
		// Always builds a fresh DTO; the update form that fills an existing DTO is protected.
		return modelToDtoImpl(argModel, ( ReturnedItemJournal)null);
	}
	
	/**
	* Updates an existing DataTransferObject <code>ReturnedItemJournal</code> with <code>IReturnedItemJournal</code> values and related objects.
	*
	* @param argModel data model <code>IReturnedItemJournal</code>.
	* @param argDto Reference to a DTO to update. If null, one will be instantiated.
	* @return Update  DTO <code>ReturnedItemJournal</code> with values and referenced objects copied from data model <code>IReturnedItemJournal</code>.
	* @throws Exception
	*/
	protected ReturnedItemJournal modelToDtoImpl(dtv.xst.dao.trl.IReturnedItemJournal argModel, ReturnedItemJournal argDto) throws Exception {
		// A null model maps to a null DTO, in keeping with the null handling of dtoToModelImpl.
		if(argModel == null) {
			return null;
		}
		
		if (argDto == null) { // no DTO provided to update - create a new one
			argDto = new ReturnedItemJournal();
		}


		// map properties from super class
		super.modelToDtoImpl(argModel, argDto);

		// map properties from model object to DTO
		dtv.xst.dao.trl.impl.ReturnedItemJournalDAO theDao = ((dtv.xst.dao.trl.impl.ReturnedItemJournalDAO)((dtv.data2.access.impl.IDataModelImpl)argModel).getDAO());
		
		
		
        // Values are read from the DAO rather than the model interface, so the same cast rules
        // apply as when mapping in the other direction.
        argDto.setOrganizationId(theDao.getOrganizationId());
		argDto.setRetailLocationId(theDao.getRetailLocationId());
		argDto.setBusinessDate(theDao.getBusinessDate());
		argDto.setWorkstationId(theDao.getWorkstationId());
		argDto.setTransactionSequence(theDao.getTransactionSequence());
		argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
		argDto.setJournalSequence(theDao.getJournalSequence());
		argDto.setReturnedCount(theDao.getReturnedCount());
		argDto.setReturnedRetailLocationId(theDao.getReturnedRetailLocationId());
		argDto.setReturnedWorkstationId(theDao.getReturnedWorkstationId());
		argDto.setReturnedBusinessDate(theDao.getReturnedBusinessDate());
		argDto.setReturnedTransactionSequence(theDao.getReturnedTransactionSequence());
		argDto.setReturnedRetailTransactionLineItemSequence(theDao.getReturnedRetailTransactionLineItemSequence());

		
		
		// A new list replaces the DTO's properties every time, so an existing DTO that is passed
		// in loses any properties it held before.
		java.util.List<dtv.xst.cleandto.trl.ReturnedItemJournalProperty> listReturnedItemJournalProperty = new java.util.ArrayList<>();		
		for(dtv.xst.dao.trl.IReturnedItemJournalProperty modelReturnedItemJournalProperty:argModel.getProperties())
		{
			listReturnedItemJournalProperty.add(MapperReturnedItemJournalProperty.getInstance().modelToDto(modelReturnedItemJournalProperty));
		}		

		argDto.setProperties(listReturnedItemJournalProperty);
		
		
		return argDto;
	}
}
