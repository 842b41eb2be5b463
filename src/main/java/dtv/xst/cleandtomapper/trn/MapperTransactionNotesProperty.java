/*
 * Converts a note's property records between the clean DTO and the persistence model.
 * MapperTransactionNotes calls dtoToModel with an id it has already computed and, when one
 * matches, the existing model, so that model is updated in place. Without a model, one is obtained
 * from procureModel. In both directions the base mapper runs first, then the key fields, type and
 * the string, date and decimal values are copied through the DAO.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionNotesProperty;
import dtv.xst.dao.trn.ITransactionNotesProperty;
import dtv.xst.dao.trn.TransactionNotesPropertyId;
import dtv.xst.dao.trn.impl.TransactionNotesPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTransactionNotesProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. It stays null until getInstance stores the first one.
     */
    private static AtomicReference<MapperTransactionNotesProperty> ATOMICINSTANCE =
        new AtomicReference<MapperTransactionNotesProperty>();

    public static MapperTransactionNotesProperty getInstance() {
         // Uses lazy, lock-free creation. If two threads race, the one whose compareAndSet fails
         // returns the stored instance instead of its own.
         MapperTransactionNotesProperty mapper = ATOMICINSTANCE.get();
         if (mapper == null ) {
             mapper = new MapperTransactionNotesProperty();
             if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                 return ATOMICINSTANCE.get();
             }
         }
         return mapper;
    }
    
    
    /**
     * Builds the key from seven DTO fields: the six note key fields plus propertyCode. The DTO is
     * read without a null check, so it must be non-null.
     */
    public TransactionNotesPropertyId createModelId(TransactionNotesProperty argDto) throws Exception {
        TransactionNotesPropertyId id = new TransactionNotesPropertyId();
        // organizationId
        id.setOrganizationId(argDto.getOrganizationId());
        // retailLocationId
        id.setRetailLocationId(argDto.getRetailLocationId());
        // businessDate
        id.setBusinessDate(argDto.getBusinessDate());
        // workstationId
        id.setWorkstationId(argDto.getWorkstationId());
        // transactionSequence
        id.setTransactionSequence(argDto.getTransactionSequence());
        // noteSequence
        id.setNoteSequence(argDto.getNoteSequence());
        // propertyCode
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public ITransactionNotesProperty dtoToModel(TransactionNotesProperty argDto) throws Exception {
        // Passes neither a model nor an id, so both are derived here: the id from the DTO, the
        // model from procureModel.
        return dtoToModel(argDto, null, null);
    }

    public ITransactionNotesProperty dtoToModel(TransactionNotesProperty argDto, 
                                                   ITransactionNotesProperty argModel,
                                   TransactionNotesPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
                                   
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ITransactionNotesProperty dtoToModelImpl(TransactionNotesProperty argDto, 
                                                   ITransactionNotesProperty argModel,
                                   TransactionNotesPropertyId argModelId) throws Exception {
        // A null DTO returns null right away.
        if (argDto == null) { return null; }
        TransactionNotesPropertyId modelId;
        // The caller's id is trusted as given. MapperTransactionNotes passes the same id it used
        // to find the reusable model.
        modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Skipped when a model is supplied, which is how a matched existing property is
            // updated rather than replaced.
            argModel = (ITransactionNotesProperty) procureModel(modelId, ITransactionNotesProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Throws ClassCastException unless the model is an IDataModelImpl whose DAO is a
        // TransactionNotesPropertyDAO.
        TransactionNotesPropertyDAO theDao = (TransactionNotesPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // Key fields are written from the DTO even when argModelId was given, so the DAO's key
        // reflects the DTO.
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setBusinessDate(argDto.getBusinessDate());
        
        theDao.setWorkstationId(argDto.getWorkstationId());
        
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        
        theDao.setNoteSequence(argDto.getNoteSequence());
        
        theDao.setPropertyCode(argDto.getPropertyCode());
        
        theDao.setType(argDto.getType());
        
        theDao.setStringValue(argDto.getStringValue());
        
        theDao.setDateValue(argDto.getDateValue());
        
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return (ITransactionNotesProperty)  argModel;
    }

    public TransactionNotesProperty modelToDto(ITransactionNotesProperty argModel) throws Exception {
        // Always works on a fresh DTO.
        return modelToDtoImpl(argModel, null);
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected TransactionNotesProperty modelToDtoImpl(ITransactionNotesProperty argModel,
                                                     TransactionNotesProperty argDto) throws Exception {

        // A null model gives null. An existing DTO is filled and returned; otherwise a new one is
        // made.
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TransactionNotesProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The DAO must be a TransactionNotesPropertyDAO.
        TransactionNotesPropertyDAO theDao = (TransactionNotesPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setBusinessDate(theDao.getBusinessDate());
        
        argDto.setWorkstationId(theDao.getWorkstationId());
        
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        
        argDto.setNoteSequence(theDao.getNoteSequence());
        
        argDto.setPropertyCode(theDao.getPropertyCode());
        
        argDto.setType(theDao.getType());
        
        argDto.setStringValue(theDao.getStringValue());
        
        argDto.setDateValue(theDao.getDateValue());
        
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
