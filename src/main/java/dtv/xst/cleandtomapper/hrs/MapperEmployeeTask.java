package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.hrs.EmployeeTask;
import dtv.xst.cleandto.hrs.EmployeeTaskNote;
import dtv.xst.cleandto.hrs.EmployeeTaskProperty;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.EmployeeTaskId;
import dtv.xst.dao.hrs.EmployeeTaskNoteId;
import dtv.xst.dao.hrs.EmployeeTaskPropertyId;
import dtv.xst.dao.hrs.IEmployeeTask;
import dtv.xst.dao.hrs.IEmployeeTaskNote;
import dtv.xst.dao.hrs.IEmployeeTaskProperty;
import dtv.xst.dao.hrs.impl.EmployeeTaskDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* The CleanDTO mapper for EmployeeTask
**/
public class MapperEmployeeTask extends AbstractCleanDTOMapper {
     /**
      * One shared instance per JVM; it is set once by compare-and-set in getInstance and never
      * replaced after that.
      */
     private static AtomicReference<MapperEmployeeTask> ATOMICINSTANCE 
		= new AtomicReference<>();

    /**
     * Gets an instance of MapperEmployeeTask.
     */
    public static MapperEmployeeTask getInstance() {
        MapperEmployeeTask mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
           mapper = new MapperEmployeeTask();
           // Two threads can both see null and each build a mapper. Only the first compare-and-set
           // wins, so the loser drops its own instance and returns the stored one, and every
           // caller ends up with the same mapper.
           if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              // if didn't agree, trust what the other just said
              return ATOMICINSTANCE.get();
           }
        }
    
        return mapper;
     }
    
    /**
     * Gets an instance of EmployeeTaskId of the model
     */
    public EmployeeTaskId createModelId(EmployeeTask argDto) throws Exception {
        // The key is organization, retail location and task id. Two DTOs that agree on these three
        // values produce equal ids and so reach the same model.
        EmployeeTaskId id = new EmployeeTaskId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTaskId(argDto.getTaskId());
        return id;
    }


    /**
     * Convert from DTO to Model
     *
     * @param argDto : DTO object to be converted.
     *
     * @return the Model version of the DTO
     *
     * @throws Exception : when there are issues intializing
     */
    public IEmployeeTask dtoToModel(EmployeeTask argDto)
			throws Exception {
			    return dtoToModel(argDto, null, null);
    }

    /**
    * Convert from a EmployeeTask DTO to an IEmployeeTask instance.  
    *
    * @param argDto : processed DTO object for the DB.
    * @param argModel : optional - existing model to use or null (will procure one internally)
    * @param argModelId : optional - existing model Id to use for procurment or null (will build one internally)
    *
    * @return the updated IEmployeeTask
    *
    * @throws Exception : when there are issues intializing
    */
    public IEmployeeTask dtoToModel(EmployeeTask argDto, IEmployeeTask argModel, EmployeeTaskId argModelId)
			throws Exception {
			    return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Overriding method to convert from a EmployeeTask DTO to an IEmployeeTask 
     *
     * @param argDto : DTO object to be converted.
     * @param argModel : optional - existing model to use or null (will procure one internally)
     * @param argModelId : optional - existing model Id to use for procurement or null (will build one internally)
     *
     * @return the updated IEmployeeTask
     *
     * @throws Exception : when there are issues intializing
     */
    protected IEmployeeTask dtoToModelImpl(EmployeeTask argDto, IEmployeeTask argModel, EmployeeTaskId argModelId)
    		throws Exception {
            // A null DTO maps to null, and no model is procured or changed.
            if (argDto == null)
            {
                return null;
            }

            // if a model id was specified, use it, otherwise build one based on this 
            // Dto's various keys
            EmployeeTaskId modelId = (argModelId != null ? argModelId : createModelId(argDto));

            // if a model was specified, use it, otherwise get a model procured for this
            // model Id
            if (argModel == null) {
                // This runs only when no model was passed in. When a caller passes both a model
                // and an id, the id is used only for the superclass mapping.
                argModel = procureModel(modelId, IEmployeeTask.class);
            }

            // handle any super class mapping
            super.dtoToModelImpl(argDto, argModel, modelId);

            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskDAO theDao = (EmployeeTaskDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            // Key fields are copied onto the DAO as well. A caller-supplied model or id that
            // disagrees with the DTO is overwritten here by the DTO's keys.
            theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setTaskId(argDto.getTaskId());
            theDao.setStartDate(argDto.getStartDate());
            theDao.setEndDate(argDto.getEndDate());
            theDao.setCompleteDate(argDto.getCompleteDate());
            theDao.setTypeCode(argDto.getTypeCode());
            theDao.setVisibility(argDto.getVisibility());
            theDao.setAssignmentId(argDto.getAssignmentId());
            theDao.setStoreCreated(argDto.getStoreCreated());
            theDao.setTitle(argDto.getTitle());
            theDao.setDescription(argDto.getDescription());
            theDao.setPriority(argDto.getPriority());
            theDao.setStatusCode(argDto.getStatusCode());
            theDao.setVoid(argDto.getVoid());
            theDao.setPartyId(argDto.getPartyId());
                        // A null customer party leaves the model's current party unchanged; it is
                        // never cleared.
                        Party customerParty = argDto.getCustomerParty();
                        if (customerParty != null)
                        {
                            argModel.setCustomerParty(MapperParty.getInstance().dtoToModel(customerParty));
                        }
          
            // Existing notes are indexed by id before the list is cleared so that notes still in
            // the DTO reuse their model objects. Collectors.toMap throws IllegalStateException if
            // two existing notes share an id.
            Map<EmployeeTaskNoteId, IEmployeeTaskNote> mapOfEmployeeTaskNoteModelsById = 
                    argModel.getEmployeeTaskNotes().stream().collect(
                        Collectors.toMap(
                            e -> (EmployeeTaskNoteId) e.getObjectId(),
                            e -> e
                        ));
            // The clear has to come after the index is built. After this the model's notes are
            // exactly the DTO's notes, so a note missing from the DTO is dropped from the model.
            argModel.getEmployeeTaskNotes().clear();
            for (EmployeeTaskNote dtoEmployeeTaskNote : argDto.getEmployeeTaskNotes())
            {
            	MapperEmployeeTaskNote mapperEmployeeTaskNote = 
                	MapperEmployeeTaskNote.getInstance();
            	EmployeeTaskNoteId relModelId =
                	mapperEmployeeTaskNote.createModelId(dtoEmployeeTaskNote);
            	IEmployeeTaskNote modelEmployeeTaskNote = 
                	mapperEmployeeTaskNote.dtoToModel(dtoEmployeeTaskNote, mapOfEmployeeTaskNoteModelsById.get(relModelId), relModelId);
            	argModel.addEmployeeTaskNote(modelEmployeeTaskNote);
            }
							
            // This applies the same reuse-then-replace rule to properties. Duplicate ids among the
            // existing properties make toMap throw.
            Map<EmployeeTaskPropertyId, IEmployeeTaskProperty> mapOfEmployeeTaskPropertyModelsById = 
                    argModel.getProperties().stream().collect(
                        Collectors.toMap(
                            e -> (EmployeeTaskPropertyId) e.getObjectId(),
                            e -> e
                        ));
            argModel.getProperties().clear();
            // The DTO's property order decides the order in which properties are added to the
            // model.
            for (EmployeeTaskProperty dtoEmployeeTaskProperty : argDto.getProperties())
            {
            	MapperEmployeeTaskProperty mapperEmployeeTaskProperty = 
                	MapperEmployeeTaskProperty.getInstance();
            	EmployeeTaskPropertyId relModelId =
                	mapperEmployeeTaskProperty.createModelId(dtoEmployeeTaskProperty);
            	IEmployeeTaskProperty modelEmployeeTaskProperty = 
                	mapperEmployeeTaskProperty.dtoToModel(dtoEmployeeTaskProperty, mapOfEmployeeTaskPropertyModelsById.get(relModelId), relModelId);
            	argModel.addEmployeeTaskProperty(modelEmployeeTaskProperty);
            }
							

            return argModel;
        }
        
    public EmployeeTask modelToDto(IEmployeeTask argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Overriding method to convert from Model to DTO
     */
    protected EmployeeTask modelToDtoImpl(IEmployeeTask argModel, EmployeeTask argDto)
            throws Exception {

            // A null model maps to null, and no DTO is created.
            if (argModel == null) {
                return null;
            }

            if (argDto == null) {
                argDto = new EmployeeTask();
            }

            // first map any super class attributes
            super.modelToDtoImpl(argModel, argDto);
            
            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskDAO theDao = (EmployeeTaskDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setTaskId(theDao.getTaskId());
            argDto.setStartDate(theDao.getStartDate());
            argDto.setEndDate(theDao.getEndDate());
            argDto.setCompleteDate(theDao.getCompleteDate());
            argDto.setTypeCode(theDao.getTypeCode());
            argDto.setVisibility(theDao.getVisibility());
            argDto.setAssignmentId(theDao.getAssignmentId());
            argDto.setStoreCreated(theDao.getStoreCreated());
            argDto.setTitle(theDao.getTitle());
            argDto.setDescription(theDao.getDescription());
            argDto.setPriority(theDao.getPriority());
            argDto.setStatusCode(theDao.getStatusCode());
            argDto.setVoid(theDao.getVoid());
            argDto.setPartyId(theDao.getPartyId());
                        // The DTO's customer party stays unset when the model has none.
                        IParty customerParty = argModel.getCustomerParty();
                        if (customerParty != null)
                        {
                            argDto.setCustomerParty(
                                 MapperParty
                                    .getInstance()
                                    .modelToDto(customerParty)
                            );
                        }
         
            // This always builds a new list, so the returned DTO never shares its note list with
            // the model. An empty model list gives an empty list, not null.
            List<EmployeeTaskNote> listEmployeeTaskNote = new ArrayList<>();
            
            for (IEmployeeTaskNote modelEmployeeTaskNote : argModel.getEmployeeTaskNotes())
            {
                listEmployeeTaskNote.add(
                    MapperEmployeeTaskNote
                        .getInstance()
                        .modelToDto(modelEmployeeTaskNote));
            }
            argDto.setEmployeeTaskNotes(listEmployeeTaskNote);
							
            // A new list is built here too. A model with no properties gives an empty list.
            List<EmployeeTaskProperty> listEmployeeTaskProperty = new ArrayList<>();
            
            for (IEmployeeTaskProperty modelEmployeeTaskProperty : argModel.getProperties())
            {
                listEmployeeTaskProperty.add(
                    MapperEmployeeTaskProperty
                        .getInstance()
                        .modelToDto(modelEmployeeTaskProperty));
            }
            argDto.setProperties(listEmployeeTaskProperty);
							

            return argDto;
        }
}
