package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.inv.DocumentLineItemNoteProperty;
import dtv.xst.dao.inv.DocumentLineItemNotePropertyId;
import dtv.xst.dao.inv.IDocumentLineItemNoteProperty;
import dtv.xst.dao.inv.impl.DocumentLineItemNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>Purpose: cleandto <--> dto mapper for <b>documentlineitemnoteproperty / documentlineitemnoteproperty.</b> It can also be used to map from
 * its dto version to a dao, in cases where the data model and data access layer have not yet been cleaned up for refactoring.</p>
 *
 *
 * <pre>
 *   These are the available mapping method signatures from DTO (D) to model (M):
 *
 *      DocumentLineItemNoteProperty   --> IDocumentLineItemNoteProperty
 *    IDocumentLineItemNoteProperty    --> DocumentLineItemNoteProperty
 * </pre>
 *
 */
public class MapperDocumentLineItemNoteProperty extends AbstractCleanDTOMapper {
    
    
    
    /**
     * singleton of this mapper
     */
    private static AtomicReference<MapperDocumentLineItemNoteProperty> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Retrieve singleton of this mapper
     *
     * @return an instance of this mapper
     */
    public static MapperDocumentLineItemNoteProperty getInstance() {
        
        // Singleton creation is lock-free: several threads may build a mapper at once, but only
        // the first compareAndSet wins and every caller gets that one instance.
        MapperDocumentLineItemNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            
            mapper = new MapperDocumentLineItemNoteProperty();
            // A losing thread discards its own mapper and returns the stored winner, so no caller
            // keeps an instance that differs from the shared one.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        
        return mapper;
    }
    
    
    
    
    /**
     * Method creates the ModelId given the Dto - without creating the corresponding model itself.
     * As a result, this method that does NOT hit the database at all.
     *
     * @param argDto
     * @return
     */
    public DocumentLineItemNotePropertyId createModelId(final DocumentLineItemNoteProperty argDto) throws Exception {
        
        // The id is built only from the seven key fields of the dto; value fields such as type or
        // stringValue play no part, so two dtos that differ only in values map to the same id.
        DocumentLineItemNotePropertyId id = new DocumentLineItemNotePropertyId();
        
              
                     id.setOrganizationId(argDto.getOrganizationId());
                     id.setRetailLocationId(argDto.getRetailLocationId());
                     id.setDocumentTypeCode(argDto.getDocumentTypeCode());
                     id.setDocumentId(argDto.getDocumentId());
                     id.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
                     id.setNoteId(argDto.getNoteId());
                     id.setPropertyCode(argDto.getPropertyCode());
                    

        return id;
        
    }
    
    
    
    
    
    
    
    /**
     *
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @return IDocumentLineItemNoteProperty
     *
     */
    public IDocumentLineItemNoteProperty dtoToModel(final DocumentLineItemNoteProperty argDto) throws Exception{
        // Passing null for both model and id makes the mapper derive the id from the dto and
        // procure the model itself.
        return dtoToModel(argDto, null, null);
    }
    
    
    
    /**
     * This method does the mapping between the Dto and the Model
     * where insert or update behaviour, or both, is controlled by the Model ID
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @param argModelId - object to be synchronized from values of the dto ; can be null ;
     * in this case, the object where the insert-or-update is undertaken is allocated / obtained
     *
     * @return IDocumentLineItemNoteProperty
     */
    public IDocumentLineItemNoteProperty dtoToModel(final DocumentLineItemNoteProperty argDto, IDocumentLineItemNoteProperty argModel,  DocumentLineItemNotePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    
    
    protected IDocumentLineItemNoteProperty dtoToModelImpl(final DocumentLineItemNoteProperty argDto,IDocumentLineItemNoteProperty argModel, DocumentLineItemNotePropertyId argModelId) throws Exception {
        
        // A null dto yields a null model and nothing is procured.
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id wins over one derived from the dto, so the model may be procured
        // under a key that differs from the dto's own key fields.
        DocumentLineItemNotePropertyId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        
        //procure object model
        if (argModel == null) {
            // An existing model passed by the caller is reused as is; only when none is given is
            // one procured for the id.
            argModel = procureModel(modelId, IDocumentLineItemNoteProperty.class);
        }
        
        //call super
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The cast assumes the model is an IDataModelImpl backed by this DAO type; any other model
        // implementation fails here with ClassCastException.
        DocumentLineItemNotePropertyDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentLineItemNotePropertyDAO>) argModel).getDAO();
        
        
        
                 // Key fields are written onto the DAO as well, so the DAO key follows the dto
                 // even when the model was procured under a caller-supplied id.
                 theDao.setOrganizationId(argDto.getOrganizationId());
                 theDao.setRetailLocationId(argDto.getRetailLocationId());
                 theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
                 theDao.setDocumentId(argDto.getDocumentId());
                 theDao.setInventoryDocumentLineNumber(argDto.getInventoryDocumentLineNumber());
                 theDao.setNoteId(argDto.getNoteId());
                 theDao.setPropertyCode(argDto.getPropertyCode());
                 // Every value field is copied as is, nulls included, so a null in the dto clears
                 // the stored value.
                 theDao.setType(argDto.getType());
                 theDao.setStringValue(argDto.getStringValue());
                 theDao.setDateValue(argDto.getDateValue());
                 theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }
    
    
    
    
    
    /**
     *
     * @param argModel - The model object which provides data for mapping
     * @return DocumentLineItemNoteProperty
     */
    public DocumentLineItemNoteProperty modelToDto(IDocumentLineItemNoteProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }
    
    
    
    
    /**
     * This method does the mapping between the Model and the Dto
     *
     * @param argModel - The model object which provides data for mapping
     * @param argDto - Clean dto to which properties / attributes / data is mapped from the model
     *
     * @return DocumentLineItemNoteProperty
     */
    protected DocumentLineItemNoteProperty modelToDtoImpl(IDocumentLineItemNoteProperty argModel, DocumentLineItemNoteProperty argDto) throws Exception{
        
        // A null model yields a null dto.
        if (argModel == null) {
            return null;
        }
        
        // A caller-supplied dto is filled in place; otherwise a fresh one is created.
        if (argDto == null) {
            argDto = new DocumentLineItemNoteProperty();
        }
        
        //call super
        super.modelToDtoImpl(argModel, argDto);
        
        DocumentLineItemNotePropertyDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentLineItemNotePropertyDAO>) argModel).getDAO();
        
        
                 // Fields are read straight from the DAO behind the model.
                 argDto.setOrganizationId(theDao.getOrganizationId());
                 argDto.setRetailLocationId(theDao.getRetailLocationId());
                 argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
                 argDto.setDocumentId(theDao.getDocumentId());
                 argDto.setInventoryDocumentLineNumber(theDao.getInventoryDocumentLineNumber());
                 argDto.setNoteId(theDao.getNoteId());
                 argDto.setPropertyCode(theDao.getPropertyCode());
                 argDto.setType(theDao.getType());
                 argDto.setStringValue(theDao.getStringValue());
                 argDto.setDateValue(theDao.getDateValue());
                 argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
        
        
    }
    
    
    
    
}
