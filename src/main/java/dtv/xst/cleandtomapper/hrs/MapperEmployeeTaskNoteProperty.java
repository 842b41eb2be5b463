package dtv.xst.cleandtomapper.hrs;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.EmployeeTaskNoteProperty;
import dtv.xst.dao.hrs.EmployeeTaskNotePropertyId;
import dtv.xst.dao.hrs.IEmployeeTaskNoteProperty;
import dtv.xst.dao.hrs.impl.EmployeeTaskNotePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* The CleanDTO mapper for EmployeeTaskNoteProperty
**/
public class MapperEmployeeTaskNoteProperty extends AbstractCleanDTOMapper {
     /**
      * One shared instance per JVM; it is set once by compare-and-set in getInstance and never
      * replaced after that.
      */
     private static AtomicReference<MapperEmployeeTaskNoteProperty> ATOMICINSTANCE 
		= new AtomicReference<>();

    /**
     * Gets an instance of MapperEmployeeTaskNoteProperty.
     */
    public static MapperEmployeeTaskNoteProperty getInstance() {
        MapperEmployeeTaskNoteProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
           mapper = new MapperEmployeeTaskNoteProperty();
           // If the compare-and-set loses the race, the instance already stored is returned, so
           // callers never hold two different mappers.
           if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
              // if didn't agree, trust what the other just said
              return ATOMICINSTANCE.get();
           }
        }
    
        return mapper;
     }
    
    /**
     * Gets an instance of EmployeeTaskNotePropertyId of the model
     */
    public EmployeeTaskNotePropertyId createModelId(EmployeeTaskNoteProperty argDto) throws Exception {
        // The property key is the note key plus the property code. The same code under two
        // different note sequences gives two distinct ids.
        EmployeeTaskNotePropertyId id = new EmployeeTaskNotePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setTaskId(argDto.getTaskId());
        id.setNoteSequence(argDto.getNoteSequence());
        id.setPropertyCode(argDto.getPropertyCode());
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
    public IEmployeeTaskNoteProperty dtoToModel(EmployeeTaskNoteProperty argDto)
			throws Exception {
			    return dtoToModel(argDto, null, null);
    }

    /**
    * Convert from a EmployeeTaskNoteProperty DTO to an IEmployeeTaskNoteProperty instance.  
    *
    * @param argDto : processed DTO object for the DB.
    * @param argModel : optional - existing model to use or null (will procure one internally)
    * @param argModelId : optional - existing model Id to use for procurment or null (will build one internally)
    *
    * @return the updated IEmployeeTaskNoteProperty
    *
    * @throws Exception : when there are issues intializing
    */
    public IEmployeeTaskNoteProperty dtoToModel(EmployeeTaskNoteProperty argDto, IEmployeeTaskNoteProperty argModel, EmployeeTaskNotePropertyId argModelId)
			throws Exception {
			    return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Overriding method to convert from a EmployeeTaskNoteProperty DTO to an IEmployeeTaskNoteProperty 
     *
     * @param argDto : DTO object to be converted.
     * @param argModel : optional - existing model to use or null (will procure one internally)
     * @param argModelId : optional - existing model Id to use for procurement or null (will build one internally)
     *
     * @return the updated IEmployeeTaskNoteProperty
     *
     * @throws Exception : when there are issues intializing
     */
    protected IEmployeeTaskNoteProperty dtoToModelImpl(EmployeeTaskNoteProperty argDto, IEmployeeTaskNoteProperty argModel, EmployeeTaskNotePropertyId argModelId)
    		throws Exception {
            // A null DTO maps to null without procuring a model.
            if (argDto == null)
            {
                return null;
            }

            // if a model id was specified, use it, otherwise build one based on this 
            // Dto's various keys
            EmployeeTaskNotePropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

            // if a model was specified, use it, otherwise get a model procured for this
            // model Id
            if (argModel == null) {
                // This runs only when the caller supplied no existing model. The note mapper
                // passes the matching existing property whenever there is one.
                argModel = procureModel(modelId, IEmployeeTaskNoteProperty.class);
            }

            // handle any super class mapping
            super.dtoToModelImpl(argDto, argModel, modelId);

            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskNotePropertyDAO theDao = (EmployeeTaskNotePropertyDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            // Key fields are taken from the DTO and override any differing key on a supplied
            // model.
            theDao.setOrganizationId(argDto.getOrganizationId());
            theDao.setRetailLocationId(argDto.getRetailLocationId());
            theDao.setTaskId(argDto.getTaskId());
            theDao.setNoteSequence(argDto.getNoteSequence());
            theDao.setPropertyCode(argDto.getPropertyCode());
            // All value fields are copied, including nulls. A null decimal value in the DTO clears
            // the stored one rather than keeping it.
            theDao.setType(argDto.getType());
            theDao.setStringValue(argDto.getStringValue());
            theDao.setDateValue(argDto.getDateValue());
            theDao.setDecimalValue(argDto.getDecimalValue());
							

            return argModel;
        }
        
    public EmployeeTaskNoteProperty modelToDto(IEmployeeTaskNoteProperty argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Overriding method to convert from Model to DTO
     */
    protected EmployeeTaskNoteProperty modelToDtoImpl(IEmployeeTaskNoteProperty argModel, EmployeeTaskNoteProperty argDto)
            throws Exception {

            // A null model gives a null DTO.
            if (argModel == null) {
                return null;
            }

            if (argDto == null) {
                argDto = new EmployeeTaskNoteProperty();
            }

            // first map any super class attributes
            super.modelToDtoImpl(argModel, argDto);
            
            // Verify that the model and this mapper agree on the actual concrete
            // Dao that underlies the model
            EmployeeTaskNotePropertyDAO theDao = (EmployeeTaskNotePropertyDAO) ((IDataModelImpl) argModel)
                    .getDAO();

            // Every DAO field is copied as-is, with no defaulting, so null values stay null in the
            // DTO.
            argDto.setOrganizationId(theDao.getOrganizationId());
            argDto.setRetailLocationId(theDao.getRetailLocationId());
            argDto.setTaskId(theDao.getTaskId());
            argDto.setNoteSequence(theDao.getNoteSequence());
            argDto.setPropertyCode(theDao.getPropertyCode());
            argDto.setType(theDao.getType());
            argDto.setStringValue(theDao.getStringValue());
            argDto.setDateValue(theDao.getDateValue());
            argDto.setDecimalValue(theDao.getDecimalValue());
							

            return argDto;
        }
}
