package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.inv.DocumentNoteProperty;
import dtv.xst.dao.inv.DocumentNotePropertyId;
import dtv.xst.dao.inv.IDocumentNoteProperty;
import dtv.xst.dao.inv.impl.DocumentNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>Purpose: cleandto <--> dto mapper for <b>documentnoteproperty / documentnoteproperty.</b> It can also be used to map from
 * its dto version to a dao, in cases where the data model and data access layer have not yet been cleaned up for refactoring.</p>
 *
 *
 * <pre>
 *   These are the available mapping method signatures from DTO (D) to model (M):
 *
 *      DocumentNoteProperty   --> IDocumentNoteProperty
 *    IDocumentNoteProperty    --> DocumentNoteProperty
 * </pre>
 *
 */
public class MapperDocumentNoteProperty extends AbstractCleanDTOMapper {
    
    
    
    /**
     * singleton of this mapper
     */
    private static AtomicReference<MapperDocumentNoteProperty> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Retrieve singleton of this mapper
     *
     * @return an instance of this mapper
     */
    public static MapperDocumentNoteProperty getInstance() {
        
        // Lock-free singleton: only the first successful compareAndSet is kept and returned.
        MapperDocumentNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            
            mapper = new MapperDocumentNoteProperty();
            // On a lost race the discarded instance is dropped and the shared one returned.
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
    public DocumentNotePropertyId createModelId(final DocumentNoteProperty argDto) throws Exception {
        
        // The id uses the six key fields; type and the value fields are not part of it, so the
        // parent note matches existing properties by these fields alone.
        DocumentNotePropertyId id = new DocumentNotePropertyId();
        
              
                     id.setOrganizationId(argDto.getOrganizationId());
                     id.setRetailLocationId(argDto.getRetailLocationId());
                     id.setDocumentTypeCode(argDto.getDocumentTypeCode());
                     id.setDocumentId(argDto.getDocumentId());
                     id.setNoteId(argDto.getNoteId());
                     id.setPropertyCode(argDto.getPropertyCode());
                    

        return id;
        
    }
    
    
    
    
    
    
    
    /**
     *
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @return IDocumentNoteProperty
     *
     */
    public IDocumentNoteProperty dtoToModel(final DocumentNoteProperty argDto) throws Exception{
        // Both model and id null: the id is derived and the model procured.
        return dtoToModel(argDto, null, null);
    }
    
    
    
    /**
     * This method does the mapping between the Dto and the Model
     * where insert or update behaviour, or both, is controlled by the Model ID
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @param argModelId - object to be synchronized from values of the dto ; can be null ;
     * in this case, the object where the insert-or-update is undertaken is allocated / obtained
     *
     * @return IDocumentNoteProperty
     */
    public IDocumentNoteProperty dtoToModel(final DocumentNoteProperty argDto, IDocumentNoteProperty argModel,  DocumentNotePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    
    
    protected IDocumentNoteProperty dtoToModelImpl(final DocumentNoteProperty argDto,IDocumentNoteProperty argModel, DocumentNotePropertyId argModelId) throws Exception {
        
        // A null dto yields a null model.
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id overrides the dto's key fields when procuring the model.
        DocumentNotePropertyId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        
        //procure object model
        if (argModel == null) {
            // A caller-supplied model is updated in place; the parent passes its previously held
            // instance here.
            argModel = procureModel(modelId, IDocumentNoteProperty.class);
        }
        
        //call super
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The model must be an IDataModelImpl over DocumentNotePropertyDAO, otherwise
        // ClassCastException.
        DocumentNotePropertyDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentNotePropertyDAO>) argModel).getDAO();
        
        
        
                 theDao.setOrganizationId(argDto.getOrganizationId());
                 theDao.setRetailLocationId(argDto.getRetailLocationId());
                 theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
                 theDao.setDocumentId(argDto.getDocumentId());
                 theDao.setNoteId(argDto.getNoteId());
                 theDao.setPropertyCode(argDto.getPropertyCode());
                 // All value fields are copied unconditionally, so null values in the dto
                 // overwrite stored ones.
                 theDao.setType(argDto.getType());
                 theDao.setStringValue(argDto.getStringValue());
                 theDao.setDateValue(argDto.getDateValue());
                 theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }
    
    
    
    
    
    /**
     *
     * @param argModel - The model object which provides data for mapping
     * @return DocumentNoteProperty
     */
    public DocumentNoteProperty modelToDto(IDocumentNoteProperty argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }
    
    
    
    
    /**
     * This method does the mapping between the Model and the Dto
     *
     * @param argModel - The model object which provides data for mapping
     * @param argDto - Clean dto to which properties / attributes / data is mapped from the model
     *
     * @return DocumentNoteProperty
     */
    protected DocumentNoteProperty modelToDtoImpl(IDocumentNoteProperty argModel, DocumentNoteProperty argDto) throws Exception{
        
        // A null model yields a null dto.
        if (argModel == null) {
            return null;
        }
        
        // A dto passed in is filled in place; otherwise a new one is made.
        if (argDto == null) {
            argDto = new DocumentNoteProperty();
        }
        
        //call super
        super.modelToDtoImpl(argModel, argDto);
        
        DocumentNotePropertyDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentNotePropertyDAO>) argModel).getDAO();
        
        
                 argDto.setOrganizationId(theDao.getOrganizationId());
                 argDto.setRetailLocationId(theDao.getRetailLocationId());
                 argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
                 argDto.setDocumentId(theDao.getDocumentId());
                 argDto.setNoteId(theDao.getNoteId());
                 argDto.setPropertyCode(theDao.getPropertyCode());
                 argDto.setType(theDao.getType());
                 argDto.setStringValue(theDao.getStringValue());
                 argDto.setDateValue(theDao.getDateValue());
                 argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
        
        
    }
    
    
    
    
}
