package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.hrs.EmployeeTaskNote;
import dtv.xst.cleandto.hrs.EmployeeTaskNoteProperty;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.hrs.EmployeeTaskNoteId;
import dtv.xst.dao.hrs.EmployeeTaskNotePropertyId;
import dtv.xst.dao.hrs.IEmployeeTaskNote;
import dtv.xst.dao.hrs.IEmployeeTaskNoteProperty;
import dtv.xst.dao.hrs.impl.EmployeeTaskNoteDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* The CleanDTO mapper for EmployeeTaskNote
**/
public class MapperEmployeeTaskNote extends AbstractCleanDTOMapper {
     /**
      * One shared instance per JVM; it is set once by compare-and-set in getInstance and never
      * replaced after that.
      */
     private static AtomicReference<MapperEmployeeTaskNote> ATOMICINSTANCE 
		= new AtomicReference<>();

    /**
     * Gets an instance of MapperEmployeeTaskNote.
     */
    public static MapperEmployeeTaskNote getInstance() {
        MapperEmployeeTaskNote mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
           mapper = new MapperEmployeeTaskNote();
           // If another thread stored its mapper first, that stored instance is returned and the
           // local one is discarded, so all callers share one mapper.
           if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              // if didn't agree, trust what the other just said
              return ATOMICINSTANCE.get();
           }
        }
    
        return mapper;
     }
    
    /**
     * Gets an instance of EmployeeTaskNoteId of the model
     */
    public EmployeeTaskNoteId createModelId(EmployeeTaskNote argDto) throws Exception {
        // The note key is the task key plus the note sequence. For example, two notes of the same
        // task with sequences 1 and 2 get different ids.
        EmployeeTaskNoteId id = new EmployeeTaskNoteId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTaskId(argDto.getTaskId());
        id.setNoteSequence(argDto.getNoteSequence());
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
    public IEmployeeTaskNote dtoToModel(EmployeeTaskNote argDto)
			throws Exception {
			    return dtoToModel(argDto, null, null);
    }

    /**
    * Convert from a EmployeeTaskNote DTO to an IEmployeeTaskNote instance.  
    *
    * @param argDto : processed DTO object for the DB.
    * @param argModel : optional - existing model to use or null (will procure one internally)
    * @param argModelId : optional - existing model Id to use for procurment or null (will build one internally)
    *
    * @return the updated IEmployeeTaskNote
    *
    * @throws Exception : when there are issues intializing
    */
    public IEmployeeTaskNote dtoToModel(EmployeeTaskNote argDto, IEmployeeTaskNote argModel, EmployeeTaskNoteId argModelId)
			throws Exception {
			    return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Overriding method to convert from a EmployeeTaskNote DTO to an IEmployeeTaskNote 
     *
     * @param argDto : DTO object to be converted.
     * @param argModel : optional - existing model to use or null (will procure one internally)
     * @param argModelId : optional - existing model Id to use for procurement or null (will build one internally)
     *
     * @return the updated IEmployeeTaskNote
     *
     * @throws Exception : when there are issues intializing
     */
    protected IEmployeeTaskNote dtoToModelImpl(EmployeeTaskNote argDto, IEmployeeTaskNote argModel, EmployeeTaskNoteId argModelId)
    		throws Exception {
            // A null DTO maps to null without procuring a model.
            if (argDto == null)
            {
                return null;
            }

            // if a model id was specified, use it, otherwise build one based on this 
            // Dto's various keys
            EmployeeTaskNoteId modelId = (argModelId != null ? argModelId : createModelId(argDto));

            // if a model was specified, use it, otherwise get a model procured for this
            // model Id
            if (argModel == null) {
                // Procurement happens only when no model is supplied. The parent task mapper
                // supplies an existing note model whenever one with the same id is already
                // attached.
                argModel = procureModel(modelId, IEmployeeTaskNote.class);
            }

            // handle any super class mapping
            super.dtoToModelImpl(argDto, argModel, modelId);

            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskNoteDAO theDao = (EmployeeTaskNoteDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            // The DTO's key fields are written to the DAO even when a model or id was passed in,
            // so the DTO's values win.
            theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setTaskId(argDto.getTaskId());
            theDao.setNoteSequence(argDto.getNoteSequence());
            theDao.setNote(argDto.getNote());
            theDao.setCreatorPartyId(argDto.getCreatorPartyId());
            theDao.setNoteTimeStamp(argDto.getNoteTimeStamp());
                        // A null creator party leaves any existing creator party on the model
                        // unchanged.
                        Party creatorParty = argDto.getCreatorParty();
                        if (creatorParty != null)
                        {
                            argModel.setCreatorParty(MapperParty.getInstance().dtoToModel(creatorParty));
                        }
          
            // Existing note properties are indexed by id before clearing so that matching ones are
            // updated in place. Duplicate ids among the existing properties make toMap throw.
            Map<EmployeeTaskNotePropertyId, IEmployeeTaskNoteProperty> mapOfEmployeeTaskNotePropertyModelsById = 
                    argModel.getProperties().stream().collect(
                        Collectors.toMap(
                            e -> (EmployeeTaskNotePropertyId) e.getObjectId(),
                            e -> e
                        ));
            // This clear must come after the index above is built. Properties absent from the DTO
            // are removed from the note.
            argModel.getProperties().clear();
            for (EmployeeTaskNoteProperty dtoEmployeeTaskNoteProperty : argDto.getProperties())
            {
            	MapperEmployeeTaskNoteProperty mapperEmployeeTaskNoteProperty = 
                	MapperEmployeeTaskNoteProperty.getInstance();
            	EmployeeTaskNotePropertyId relModelId =
                	mapperEmployeeTaskNoteProperty.createModelId(dtoEmployeeTaskNoteProperty);
            	IEmployeeTaskNoteProperty modelEmployeeTaskNoteProperty = 
                	mapperEmployeeTaskNoteProperty.dtoToModel(dtoEmployeeTaskNoteProperty, mapOfEmployeeTaskNotePropertyModelsById.get(relModelId), relModelId);
            	argModel.addEmployeeTaskNoteProperty(modelEmployeeTaskNoteProperty);
            }
							

            return argModel;
        }
        
    public EmployeeTaskNote modelToDto(IEmployeeTaskNote argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Overriding method to convert from Model to DTO
     */
    protected EmployeeTaskNote modelToDtoImpl(IEmployeeTaskNote argModel, EmployeeTaskNote argDto)
            throws Exception {

            // A null model gives a null DTO.
            if (argModel == null) {
                return null;
            }

            if (argDto == null) {
                argDto = new EmployeeTaskNote();
            }

            // first map any super class attributes
            super.modelToDtoImpl(argModel, argDto);
            
            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskNoteDAO theDao = (EmployeeTaskNoteDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setTaskId(theDao.getTaskId());
            argDto.setNoteSequence(theDao.getNoteSequence());
            argDto.setNote(theDao.getNote());
            argDto.setCreatorPartyId(theDao.getCreatorPartyId());
            argDto.setNoteTimeStamp(theDao.getNoteTimeStamp());
                        // The creator party is left unset on the DTO when the model has none.
                        IParty creatorParty = argModel.getCreatorParty();
                        if (creatorParty != null)
                        {
                            argDto.setCreatorParty(
                                 MapperParty
                                    .getInstance()
                                    .modelToDto(creatorParty)
                            );
                        }
         
            // This is a new list on each call. A note with no properties gets an empty list, never
            // null.
            List<EmployeeTaskNoteProperty> listEmployeeTaskNoteProperty = new ArrayList<>();
            
            for (IEmployeeTaskNoteProperty modelEmployeeTaskNoteProperty : argModel.getProperties())
            {
                listEmployeeTaskNoteProperty.add(
                    MapperEmployeeTaskNoteProperty
                        .getInstance()
                        .modelToDto(modelEmployeeTaskNoteProperty));
            }
            argDto.setProperties(listEmployeeTaskNoteProperty);
							

            return argDto;
        }
}
