package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.ctl.DataLoaderFailureProperty;
import dtv.xst.dao.ctl.DataLoaderFailurePropertyId;
import dtv.xst.dao.ctl.IDataLoaderFailureProperty;

/**
 * Maps a single data loader failure property between its transfer object and its persistence
 * model.
 */
public class MapperDataLoaderFailureProperty extends AbstractCleanDTOMapper {

    //
    // Private Static Instance
    //
    private static java.util.concurrent.atomic.AtomicReference<MapperDataLoaderFailureProperty> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperDataLoaderFailureProperty>();

    /**
     * Returns a mapper of type MapperDataLoaderFailureProperty.
     *
     * @return MapperDataLoaderFailureProperty
     */
    public static MapperDataLoaderFailureProperty getInstance() {
        // Same lock-free singleton: if two threads race, the later construction is discarded and
        // both get the stored instance.
        MapperDataLoaderFailureProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDataLoaderFailureProperty();

            // Ensure that no other thread has set the instance
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // Another thread has claimed the instance so just return the
                // instance from the AtomicReference.
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * The parent failure key plus property code, so each code occurs at most once per failure; the
     * parent mapper matches existing children by this id.
     */
    public DataLoaderFailurePropertyId createModelId(DataLoaderFailureProperty argDto) throws Exception {
        DataLoaderFailurePropertyId id = new DataLoaderFailurePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setFileName(argDto.getFileName());
        id.setRunTime(argDto.getRunTime());
        id.setFailureSequence(argDto.getFailureSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     *
     * Maps a dto to a model
     *
     */
    public IDataLoaderFailureProperty dtoToModel(DataLoaderFailureProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     *
     * Maps a dto to a model using the provided model instance and/or
     * modelId
     *
     */
    public IDataLoaderFailureProperty dtoToModel(DataLoaderFailureProperty argDto, IDataLoaderFailureProperty argModel, DataLoaderFailurePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Maps a dto to a model
     * This method will locate and update/create a persisted or floating model instance based on the dto id.
     * For cases where a specific model instance needs to be updated with the dto, the
     * dtoToModel(argDto, argModel, argModelId) should be used
     */
    protected IDataLoaderFailureProperty dtoToModelImpl(DataLoaderFailureProperty argDto, IDataLoaderFailureProperty argModel, DataLoaderFailurePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An id passed in by the parent mapper wins over one derived from the transfer object.
        DataLoaderFailurePropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        // procure instance
        if (argModel == null) {
            // Looked up or created only when the caller supplied no existing instance.
            argModel = procureModel(modelId, IDataLoaderFailureProperty.class);
        }

        // Map super class fields
        super.dtoToModelImpl(argDto, argModel, modelId);

        // get DAO
        dtv.xst.dao.ctl.impl.DataLoaderFailurePropertyDAO theDao = (dtv.xst.dao.ctl.impl.DataLoaderFailurePropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

        // map fields
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setFileName(argDto.getFileName());
        theDao.setRunTime(argDto.getRunTime());
        theDao.setFailureSequence(argDto.getFailureSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and every value field are copied as they are, so unused value fields are set to
        // whatever the transfer object holds, null included.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     *
     * Maps an model to a dto
     *
     */
    public DataLoaderFailureProperty modelToDto(IDataLoaderFailureProperty argModel) throws Exception {
        // Always returns a new transfer object, or null for a null model.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an model to a dto
     * A new dto instance is created when none is provided.
     */
    protected DataLoaderFailureProperty modelToDtoImpl(IDataLoaderFailureProperty argModel, DataLoaderFailureProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Create dto if not provided
        if (argDto == null) {
            argDto = new DataLoaderFailureProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // get DAO
        dtv.xst.dao.ctl.impl.DataLoaderFailurePropertyDAO theDao = (dtv.xst.dao.ctl.impl.DataLoaderFailurePropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();
        // map fields
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setFileName(theDao.getFileName());
        argDto.setRunTime(theDao.getRunTime());
        argDto.setFailureSequence(theDao.getFailureSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
