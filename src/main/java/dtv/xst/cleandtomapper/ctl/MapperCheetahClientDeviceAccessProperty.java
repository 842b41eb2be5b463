package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.ctl.CheetahClientDeviceAccessProperty;
import dtv.xst.dao.ctl.CheetahClientDeviceAccessPropertyId;
import dtv.xst.dao.ctl.ICheetahClientDeviceAccessProperty;

/**
 * Maps a single device-access property between its transfer object and its persistence model.
 */
public class MapperCheetahClientDeviceAccessProperty extends AbstractCleanDTOMapper {

    //
    // Private Static Instance
    //
    private static java.util.concurrent.atomic.AtomicReference<MapperCheetahClientDeviceAccessProperty> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperCheetahClientDeviceAccessProperty>();

    /**
     * Returns a mapper of type MapperCheetahClientDeviceAccessProperty.
     *
     * @return MapperCheetahClientDeviceAccessProperty
     */
    public static MapperCheetahClientDeviceAccessProperty getInstance() {
        // Same lock-free singleton pattern: a racing thread's instance is dropped and the stored
        // one is returned.
        MapperCheetahClientDeviceAccessProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCheetahClientDeviceAccessProperty();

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
     * The id extends the parent key (organization, retail location, token) with the property code,
     * so each code occurs at most once per parent; the parent mapper relies on this id to match
     * existing children.
     */
    public CheetahClientDeviceAccessPropertyId createModelId(CheetahClientDeviceAccessProperty argDto) throws Exception {
        CheetahClientDeviceAccessPropertyId id = new CheetahClientDeviceAccessPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setToken(argDto.getToken());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     *
     * Maps a dto to a model
     *
     */
    public ICheetahClientDeviceAccessProperty dtoToModel(CheetahClientDeviceAccessProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     *
     * Maps a dto to a model using the provided model instance and/or
     * modelId
     *
     */
    public ICheetahClientDeviceAccessProperty dtoToModel(CheetahClientDeviceAccessProperty argDto, ICheetahClientDeviceAccessProperty argModel, CheetahClientDeviceAccessPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Maps a dto to a model
     * This method will locate and update/create a persisted or floating model instance based on the dto id.
     * For cases where a specific model instance needs to be updated with the dto, the
     * dtoToModel(argDto, argModel, argModelId) should be used
     */
    protected ICheetahClientDeviceAccessProperty dtoToModelImpl(CheetahClientDeviceAccessProperty argDto, ICheetahClientDeviceAccessProperty argModel, CheetahClientDeviceAccessPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // An explicit id, as passed by the parent mapper, wins over one derived from the transfer
        // object.
        CheetahClientDeviceAccessPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);

        // procure instance
        if (argModel == null) {
            // Looked up or created only when the caller supplied no instance to reuse.
            argModel = procureModel(modelId, ICheetahClientDeviceAccessProperty.class);
        }

        // Map super class fields
        super.dtoToModelImpl(argDto, argModel, modelId);

        // get DAO
        dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessPropertyDAO theDao = (dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

        // map fields
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setToken(argDto.getToken());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as they are, including nulls, so whichever
        // value field the type does not use is overwritten too.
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
    public CheetahClientDeviceAccessProperty modelToDto(ICheetahClientDeviceAccessProperty argModel) throws Exception {
        // Always returns a new transfer object, or null for a null model.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an model to a dto
     * A new dto instance is created when none is provided.
     */
    protected CheetahClientDeviceAccessProperty modelToDtoImpl(ICheetahClientDeviceAccessProperty argModel, CheetahClientDeviceAccessProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Create dto if not provided
        if (argDto == null) {
            argDto = new CheetahClientDeviceAccessProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        // get DAO
        dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessPropertyDAO theDao = (dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessPropertyDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();
        // map fields
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setToken(theDao.getToken());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
