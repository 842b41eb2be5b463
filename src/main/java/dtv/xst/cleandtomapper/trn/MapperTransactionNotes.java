/*
 * Converts transaction notes between the clean DTO and the persistence model, including each
 * note's list of properties. The note's own fields pass through its DAO the same way in both
 * directions. The property children are handed to the shared MapperTransactionNotesProperty
 * instance. When mapping into a model, existing property models are matched to incoming DTO
 * properties by id, so a match is updated in place rather than rebuilt. The model's property list
 * is then refilled from the DTO's properties in DTO order.
 */
package dtv.xst.cleandtomapper.trn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.TransactionNotes;
import dtv.xst.cleandto.trn.TransactionNotesProperty;
import dtv.xst.dao.trn.ITransactionNotes;
import dtv.xst.dao.trn.ITransactionNotesProperty;
import dtv.xst.dao.trn.TransactionNotesId;
import dtv.xst.dao.trn.TransactionNotesPropertyId;
import dtv.xst.dao.trn.impl.TransactionNotesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTransactionNotes extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper. getInstance sets it once, and it stays null until the first call.
     */
    private static AtomicReference<MapperTransactionNotes> ATOMICINSTANCE =
        new AtomicReference<MapperTransactionNotes>();

    public static MapperTransactionNotes getInstance() {
         // Uses lock-free lazy creation. A thread that loses the compareAndSet race discards its
         // own mapper and returns the one already stored.
         MapperTransactionNotes mapper = ATOMICINSTANCE.get();
         if (mapper == null ) {
             mapper = new MapperTransactionNotes();
             if(! ATOMICINSTANCE.compareAndSet(null, mapper)) {
                 return ATOMICINSTANCE.get();
             }
         }
         return mapper;
    }
    
    
    /**
     * Builds the key from six DTO fields. The DTO must be non-null, since it is read without a
     * check.
     */
    public TransactionNotesId createModelId(TransactionNotes argDto) throws Exception {
        TransactionNotesId id = new TransactionNotesId();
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
        return id;
    }
    
    public ITransactionNotes dtoToModel(TransactionNotes argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITransactionNotes dtoToModel(TransactionNotes argDto, 
                                                   ITransactionNotes argModel,
                                   TransactionNotesId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }
                                   
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ITransactionNotes dtoToModelImpl(TransactionNotes argDto, 
                                                   ITransactionNotes argModel,
                                   TransactionNotesId argModelId) throws Exception {
        // A null DTO maps to null, and no model is procured.
        if (argDto == null) { return null; }
        TransactionNotesId modelId;
        // A supplied id skips createModelId. The DAO key fields are still taken from the DTO
        // further down.
        modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when the caller passes none; a passed model is updated and
            // returned as the same object.
            argModel = (ITransactionNotes) procureModel(modelId, ITransactionNotes.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // The casts require an IDataModelImpl backed by a TransactionNotesDAO; any other model
        // throws ClassCastException.
        TransactionNotesDAO theDao = (TransactionNotesDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        
        theDao.setBusinessDate(argDto.getBusinessDate());
        
        theDao.setWorkstationId(argDto.getWorkstationId());
        
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        
        theDao.setNoteSequence(argDto.getNoteSequence());
        
        // After the key fields, the timestamp, posted value and note text are copied straight from
        // the DTO.
        theDao.setNoteDatetimestamp(argDto.getNoteDatetimestamp());
        
        theDao.setPosted(argDto.getPosted());
        
        theDao.setNote(argDto.getNote());
        
        //relationships
        
        {//START - TransactionNotesProperty
            // The lookup of existing property models by object id has to be built before the list
            // is cleared below, or no model could be reused. Collectors.toMap throws
            // IllegalStateException if two existing properties share an id.
            Map<TransactionNotesPropertyId,ITransactionNotesProperty> mapOfTransactionNotesPropertyModelsById = 
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (TransactionNotesPropertyId) e.getObjectId(), e -> e));
            // Clearing drops every existing property, and only those rebuilt from the DTO are
            // added back. For example, with existing ids A and B and DTO properties A and C: A's
            // model is reused and updated, C gets a new model via procureModel in the child
            // mapper, and B is left out.
            argModel.getProperties().clear();
            // argDto.getProperties() must not return null. An empty list leaves the note with no
            // properties.
            for (TransactionNotesProperty dtoTransactionNotesProperty : argDto.getProperties()) {
                MapperTransactionNotesProperty mapperTransactionNotesProperty = MapperTransactionNotesProperty.getInstance();
                // The id is computed once and used both for the lookup and as the child's id, so
                // the child mapper does not build it again.
                TransactionNotesPropertyId relModelId = mapperTransactionNotesProperty.createModelId(dtoTransactionNotesProperty);
                ITransactionNotesProperty modelTransactionNotesProperty = mapperTransactionNotesProperty.dtoToModel(dtoTransactionNotesProperty, 
                    mapOfTransactionNotesPropertyModelsById.get(relModelId), relModelId);
                argModel.addTransactionNotesProperty(modelTransactionNotesProperty);
            }
        }//END - TransactionNotesProperty
        
        return (ITransactionNotes)  argModel;
    }

    public TransactionNotes modelToDto(ITransactionNotes argModel) throws Exception {
        // Always creates a new DTO, because none is passed down.
        return modelToDtoImpl(argModel, null);
    }
    
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected TransactionNotes modelToDtoImpl(ITransactionNotes argModel,
                                                     TransactionNotes argDto) throws Exception {

        // A null model yields null. A supplied DTO is filled in place.
        if (argModel == null) { return null; }
        if (argDto == null) {
            argDto = new TransactionNotes();
        }
        super.modelToDtoImpl(argModel, argDto);
        // The DAO must be a TransactionNotesDAO for this cast to succeed.
        TransactionNotesDAO theDao = (TransactionNotesDAO) ((IDataModelImpl) argModel).getDAO();
        
        
        argDto.setOrganizationId(theDao.getOrganizationId());
        
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        
        argDto.setBusinessDate(theDao.getBusinessDate());
        
        argDto.setWorkstationId(theDao.getWorkstationId());
        
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        
        argDto.setNoteSequence(theDao.getNoteSequence());
        
        argDto.setNoteDatetimestamp(theDao.getNoteDatetimestamp());
        
        argDto.setPosted(theDao.getPosted());
        
        argDto.setNote(theDao.getNote());
        
        // A new list is always set, so a note with no properties gets an empty list, not null.
        // Child DTOs keep the model's order.
        List<TransactionNotesProperty> listTransactionNotesProperty = new ArrayList<TransactionNotesProperty>();
        for (ITransactionNotesProperty modelTransactionNotesProperty : argModel.getProperties()) {
            listTransactionNotesProperty.add(MapperTransactionNotesProperty.getInstance().modelToDto(modelTransactionNotesProperty));
        }
        argDto.setProperties(listTransactionNotesProperty);

        return argDto;
    }
}
