package dtv.xst.cleandtomapper.inv;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.inv.DocumentNote;
import dtv.xst.cleandto.inv.DocumentNoteProperty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.inv.DocumentNoteId;
import dtv.xst.dao.inv.DocumentNotePropertyId;
import dtv.xst.dao.inv.IDocumentNote;
import dtv.xst.dao.inv.IDocumentNoteProperty;
import dtv.xst.dao.inv.impl.DocumentNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <p>Purpose: cleandto <--> dto mapper for <b>documentnote / documentnote.</b> It can also be used to map from
 * its dto version to a dao, in cases where the data model and data access layer have not yet been cleaned up for refactoring.</p>
 *
 *
 * <pre>
 *   These are the available mapping method signatures from DTO (D) to model (M):
 *
 *      DocumentNote   --> IDocumentNote
 *    IDocumentNote    --> DocumentNote
 * </pre>
 *
 */
public class MapperDocumentNote extends AbstractCleanDTOMapper {
    
    
    
    /**
     * singleton of this mapper
     */
    private static AtomicReference<MapperDocumentNote> ATOMICINSTANCE = new AtomicReference<>();
    
    /**
     * Retrieve singleton of this mapper
     *
     * @return an instance of this mapper
     */
    public static MapperDocumentNote getInstance() {
        
        // Lock-free singleton: concurrent callers may each build a mapper, but only the first
        // compareAndSet is kept and returned to all.
        MapperDocumentNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            
            mapper = new MapperDocumentNote();
            // The losing thread returns the stored instance rather than its own.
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
    public DocumentNoteId createModelId(final DocumentNote argDto) throws Exception {
        
        // The note id is built from the five key fields only; note text, type and creator do not
        // take part.
        DocumentNoteId id = new DocumentNoteId();
        
              
                     id.setOrganizationId(argDto.getOrganizationId());
                     id.setRetailLocationId(argDto.getRetailLocationId());
                     id.setDocumentTypeCode(argDto.getDocumentTypeCode());
                     id.setDocumentId(argDto.getDocumentId());
                     id.setNoteId(argDto.getNoteId());
                    

        return id;
        
    }
    
    
    
    
    
    
    
    /**
     *
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @return IDocumentNote
     *
     */
    public IDocumentNote dtoToModel(final DocumentNote argDto) throws Exception{
        // With no model and no id, the id comes from the dto and the model is procured.
        return dtoToModel(argDto, null, null);
    }
    
    
    
    /**
     * This method does the mapping between the Dto and the Model
     * where insert or update behaviour, or both, is controlled by the Model ID
     * @param argDto - Clean dto from which data from values is popoulated / or synchronized
     * @param argModelId - object to be synchronized from values of the dto ; can be null ;
     * in this case, the object where the insert-or-update is undertaken is allocated / obtained
     *
     * @return IDocumentNote
     */
    public IDocumentNote dtoToModel(final DocumentNote argDto, IDocumentNote argModel,  DocumentNoteId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
    
    
    
    protected IDocumentNote dtoToModelImpl(final DocumentNote argDto,IDocumentNote argModel, DocumentNoteId argModelId) throws Exception {
        
        // A null dto yields a null model.
        if (argDto == null) {
            return null;
        }
        
        // A caller-supplied id takes precedence over the key fields of the dto.
        DocumentNoteId modelId = ((argModelId != null) ? argModelId : createModelId(argDto));
        
        //procure object model
        if (argModel == null) {
            argModel = procureModel(modelId, IDocumentNote.class);
        }
        
        //call super
        
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Requires the model to be an IDataModelImpl over DocumentNoteDAO, otherwise
        // ClassCastException.
        DocumentNoteDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentNoteDAO>) argModel).getDAO();
        
        
        
                 theDao.setOrganizationId(argDto.getOrganizationId());
                 theDao.setRetailLocationId(argDto.getRetailLocationId());
                 theDao.setDocumentTypeCode(argDto.getDocumentTypeCode());
                 theDao.setDocumentId(argDto.getDocumentId());
                 theDao.setNoteId(argDto.getNoteId());
                 theDao.setNoteDatetimestamp(argDto.getNoteDatetimestamp());
                 theDao.setNote(argDto.getNote());
                 // The creator party id is copied even when the party object below is absent.
                 theDao.setCreatorPartyId(argDto.getCreatorPartyId());
                 theDao.setNoteType(argDto.getNoteType());
                 
                 // The party is mapped and set only when present; a null party leaves any party
                 // already on the model unchanged.
                 Party creatorParty = argDto.getCreatorParty();
                 if (creatorParty != null) {
                     argModel.setCreatorParty(dtv.xst.cleandtomapper.crm.MapperParty.getInstance().dtoToModel(creatorParty));
                 }
                 
        	// Existing properties are indexed by id before the list is cleared so they can be
        	// reused. Collectors.toMap throws IllegalStateException if two current properties
        	// share an id.
        	Map<DocumentNotePropertyId, IDocumentNoteProperty> mapOfDocumentNotePropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap( e -> (DocumentNotePropertyId)e.getObjectId(), e -> e));
        	// Clearing first makes the dto list authoritative: properties missing from the dto are
        	// dropped, and an empty dto list leaves none.
        	argModel.getProperties().clear();
        	// A null properties list on the dto fails here with NullPointerException.
        	for(DocumentNoteProperty dtoDocumentNoteProperty : argDto.getProperties()) {
                MapperDocumentNoteProperty mapperDocumentNoteProperty = MapperDocumentNoteProperty.getInstance();
                // The child id is derived from the child dto, so a property is matched to its
                // existing model only when all six key fields agree.
                DocumentNotePropertyId relModelId = mapperDocumentNoteProperty.createModelId(dtoDocumentNoteProperty);
        		// Without a match, the child mapper procures a new model for that id.
        		IDocumentNoteProperty modelDocumentNoteProperty = mapperDocumentNoteProperty.dtoToModel(dtoDocumentNoteProperty, mapOfDocumentNotePropertyModelsById.get(relModelId), relModelId);
        		argModel.addDocumentNoteProperty(modelDocumentNoteProperty);
        	}

        return argModel;
    }
    
    
    
    
    
    /**
     *
     * @param argModel - The model object which provides data for mapping
     * @return DocumentNote
     */
    public DocumentNote modelToDto(IDocumentNote argModel) throws Exception{
        return modelToDtoImpl(argModel, null);
    }
    
    
    
    
    /**
     * This method does the mapping between the Model and the Dto
     *
     * @param argModel - The model object which provides data for mapping
     * @param argDto - Clean dto to which properties / attributes / data is mapped from the model
     *
     * @return DocumentNote
     */
    protected DocumentNote modelToDtoImpl(IDocumentNote argModel, DocumentNote argDto) throws Exception{
        
        // A null model yields a null dto.
        if (argModel == null) {
            return null;
        }
        
        if (argDto == null) {
            argDto = new DocumentNote();
        }
        
        //call super
        super.modelToDtoImpl(argModel, argDto);
        
        // Same cast rule as the other direction: the model must be backed by DocumentNoteDAO.
        DocumentNoteDAO theDao = ((dtv.data2.access.impl.IDataModelImpl<DocumentNoteDAO>) argModel).getDAO();
        
        
                 argDto.setOrganizationId(theDao.getOrganizationId());
                 argDto.setRetailLocationId(theDao.getRetailLocationId());
                 argDto.setDocumentTypeCode(theDao.getDocumentTypeCode());
                 argDto.setDocumentId(theDao.getDocumentId());
                 argDto.setNoteId(theDao.getNoteId());
                 argDto.setNoteDatetimestamp(theDao.getNoteDatetimestamp());
                 argDto.setNote(theDao.getNote());
                 argDto.setCreatorPartyId(theDao.getCreatorPartyId());
                 argDto.setNoteType(theDao.getNoteType());
                 
                 // The creator party is only set when the model has one; a reused dto keeps its
                 // earlier party otherwise.
                 IParty creatorParty = argModel.getCreatorParty();
                 if (creatorParty != null) {
                     argDto.setCreatorParty(dtv.xst.cleandtomapper.crm.MapperParty.getInstance().modelToDto(creatorParty));
                 }
                 
        	// A new list always replaces the dto's properties, in the model's order; no properties
        	// gives an empty list, not null.
        	List<DocumentNoteProperty> listDocumentNoteProperty = new ArrayList<>();
        	for(IDocumentNoteProperty modelDocumentNoteProperty : argModel.getProperties()) {
        		listDocumentNoteProperty.add(MapperDocumentNoteProperty.getInstance().modelToDto(modelDocumentNoteProperty));
        	}
        	argDto.setProperties(listDocumentNoteProperty);

        return argDto;
        
        
    }
    
    
    
    
}
