/*
 * Converts transaction attachment property records between the clean DTO and the persistence
 * model, in both directions. Callers share one instance from getInstance. dtoToModel takes a
 * caller's model and id or makes its own, then copies every DTO field into the model's DAO.
 * modelToDto reads the same fields from the DAO back into a DTO. Each direction first runs the
 * base mapper's implementation and only then sets the fields listed here.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionAttachmentProperty;
import dtv.xst.dao.trn.ITransactionAttachmentProperty;
import dtv.xst.dao.trn.TransactionAttachmentPropertyId;
import dtv.xst.dao.trn.impl.TransactionAttachmentPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperTransactionAttachmentProperty extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. It starts empty, and getInstance fills it at most once, because
     * compareAndSet(null, ...) only succeeds while it is still null.
     */
    private static AtomicReference<MapperTransactionAttachmentProperty> ATOMICINSTANCE =
        new AtomicReference<MapperTransactionAttachmentProperty>();

    public static MapperTransactionAttachmentProperty getInstance() {
         // Creates the instance lazily without locking. If two threads both read null, each builds
         // a mapper, but only the first compareAndSet stores its own. The loser drops its object
         // and returns the stored one, so all callers end up with the same instance.
         MapperTransactionAttachmentProperty mapper = ATOMICINSTANCE.get();
         if (mapper == null ) {
             mapper = new MapperTransactionAttachmentProperty();
             if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                 return ATOMICINSTANCE.get();
             }
         }
         return mapper;
    }
    
    
    /**
     * Builds the key from the DTO's seven key fields. argDto must not be null, because it is read
     * with no check. dtoToModelImpl calls this only when the caller gives no id.
     */
    public TransactionAttachmentPropertyId createModelId(TransactionAttachmentProperty argDto) throws Exception {
        TransactionAttachmentPropertyId id = new TransactionAttachmentPropertyId();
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
        // attachmentType
        id.setAttachmentType(argDto.getAttachmentType());
        // propertyCode
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }
    
    public ITransactionAttachmentProperty dtoToModel(TransactionAttachmentProperty argDto) throws Exception {
        // Passes no model and no id, so a new id is derived from the DTO and the model comes from
        // procureModel.
        return dtoToModel(argDto, null, null);
    }

    public ITransactionAttachmentProperty dtoToModel(TransactionAttachmentProperty argDto, 
                                                   ITransactionAttachmentProperty argModel,
                                   TransactionAttachmentPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
                                   
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ITransactionAttachmentProperty dtoToModelImpl(TransactionAttachmentProperty argDto, 
                                                   ITransactionAttachmentProperty argModel,
                                   TransactionAttachmentPropertyId argModelId) throws Exception {
        // A null DTO returns null before any id or model work starts.
        if (argDto == null) { return null; }
        TransactionAttachmentPropertyId modelId;
        // An id from the caller is used as is and createModelId is skipped. The DAO key fields
        // below are still copied from the DTO, not from this id.
        modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        // procureModel runs only when no model is passed in. A caller who supplies a model gets
        // that same object back, updated.
        if (argModel == null) {
            argModel = (ITransactionAttachmentProperty) procureModel(modelId, ITransactionAttachmentProperty.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be an IDataModelImpl whose DAO is a TransactionAttachmentPropertyDAO, or
        // these casts throw ClassCastException.
        TransactionAttachmentPropertyDAO theDao = (TransactionAttachmentPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // The seven key fields are copied first, then type and the string, date and decimal
        // values. Each DTO value goes to its setter unchanged.
        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setBusinessDate(argDto.getBusinessDate());
        
        theDao.setWorkstationId(argDto.getWorkstationId());
        
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        
        theDao.setAttachmentType(argDto.getAttachmentType());
        
        theDao.setPropertyCode(argDto.getPropertyCode());
        
        theDao.setType(argDto.getType());
        
        theDao.setStringValue(argDto.getStringValue());
        
        theDao.setDateValue(argDto.getDateValue());
        
        theDao.setDecimalValue(argDto.getDecimalValue());
        
        return (ITransactionAttachmentProperty)  argModel;
    }

    public TransactionAttachmentProperty modelToDto(ITransactionAttachmentProperty argModel) throws Exception {
        // Always fills a new DTO, since no existing DTO is passed down.
        return modelToDtoImpl(argModel, null);
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected TransactionAttachmentProperty modelToDtoImpl(ITransactionAttachmentProperty argModel,
                                                     TransactionAttachmentProperty argDto) throws Exception {

        // A null model gives a null DTO. A DTO passed in is filled in place and returned;
        // otherwise a new one is made.
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TransactionAttachmentProperty();
        }
        super.modelToDtoImpl(argModel, argDto);
        // Applies the same cast rule as dtoToModelImpl: the DAO must be a
        // TransactionAttachmentPropertyDAO.
        TransactionAttachmentPropertyDAO theDao = (TransactionAttachmentPropertyDAO) ((IDataModelImpl) argModel).getDAO();
        
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setBusinessDate(theDao.getBusinessDate());
        
        argDto.setWorkstationId(theDao.getWorkstationId());
        
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        
        argDto.setAttachmentType(theDao.getAttachmentType());
        
        argDto.setPropertyCode(theDao.getPropertyCode());
        
        argDto.setType(theDao.getType());
        
        argDto.setStringValue(theDao.getStringValue());
        
        argDto.setDateValue(theDao.getDateValue());
        
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
