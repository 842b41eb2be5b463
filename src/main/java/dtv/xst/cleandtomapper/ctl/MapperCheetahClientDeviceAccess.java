package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.ctl.CheetahClientDeviceAccess;
import dtv.xst.cleandto.ctl.CheetahClientDeviceAccessProperty;
import dtv.xst.dao.ctl.CheetahClientDeviceAccessId;
import dtv.xst.dao.ctl.CheetahClientDeviceAccessPropertyId;
import dtv.xst.dao.ctl.ICheetahClientDeviceAccess;
import dtv.xst.dao.ctl.ICheetahClientDeviceAccessProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Maps one device-access record between its transfer object and its persistence model, including
 * its child property records.
 */
public class MapperCheetahClientDeviceAccess extends AbstractCleanDTOMapper {

    //
    // Private Static Instance
    //
    private static java.util.concurrent.atomic.AtomicReference<MapperCheetahClientDeviceAccess> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperCheetahClientDeviceAccess>();

    /**
     * Returns a mapper of type MapperCheetahClientDeviceAccess.
     *
     * @return MapperCheetahClientDeviceAccess
     */
    public static MapperCheetahClientDeviceAccess getInstance() {
        // Lazy singleton without locking: the mapper has no state of its own, so two threads may
        // each build one, but only the first stored instance is ever handed out.
        MapperCheetahClientDeviceAccess mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            // A losing thread discards this instance and returns the winner, so callers always
            // share the same mapper.
            mapper = new MapperCheetahClientDeviceAccess();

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
     * The id holds only organization, retail location and token; the workstation id is not part of
     * it, so two records that differ only in workstation resolve to the same model.
     */
    public CheetahClientDeviceAccessId createModelId(CheetahClientDeviceAccess argDto) throws Exception {
        CheetahClientDeviceAccessId id = new CheetahClientDeviceAccessId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setToken(argDto.getToken());
        return id;
    }

    /**
     *
     * Maps a dto to a model
     *
     */
    public ICheetahClientDeviceAccess dtoToModel(CheetahClientDeviceAccess argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     *
     * Maps a dto to a model using the provided model instance and/or
     * modelId
     *
     */
    public ICheetahClientDeviceAccess dtoToModel(CheetahClientDeviceAccess argDto, ICheetahClientDeviceAccess argModel, CheetahClientDeviceAccessId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Maps a dto to a model
     * This method will locate and update/create a persisted or floating model instance based on the dto id.
     * For cases where a specific model instance needs to be updated with the dto, the
     * dtoToModel(argDto, argModel, argModelId) should be used
     */
    protected ICheetahClientDeviceAccess dtoToModelImpl(CheetahClientDeviceAccess argDto, ICheetahClientDeviceAccess argModel, CheetahClientDeviceAccessId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id takes precedence, so a model can be bound to an id that differs
        // from the key fields in the transfer object.
        CheetahClientDeviceAccessId modelId = argModelId != null ? argModelId : createModelId(argDto);

        // procure instance
        if (argModel == null) {
            // Only when no model instance is passed is one looked up or created from the id; a
            // passed model is updated in place whatever its id.
            argModel = procureModel(modelId, ICheetahClientDeviceAccess.class);
        }

        // Map super class fields
        super.dtoToModelImpl(argDto, argModel, modelId);

        // get DAO
        dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessDAO theDao = (dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

        // map fields
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setToken(argDto.getToken());
        theDao.setStatus(argDto.getStatus());
        theDao.setSecretHash(argDto.getSecretHash());
        // Null values from the transfer object are copied as they are, so every field here is
        // overwritten, not merged.
        theDao.setSecretExpirationDate(argDto.getSecretExpirationDate());
      // Map of current CheetahClientDeviceAccessPropertys by ID
        Map<CheetahClientDeviceAccessPropertyId, ICheetahClientDeviceAccessProperty> mapOfCheetahClientDeviceAccessPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (CheetahClientDeviceAccessPropertyId) e.getObjectId(), e -> e));
          // Clearing first makes the transfer object's list authoritative: children absent from it
          // are dropped from the model, and a null list throws in the loop below after the clear
          // has happened.
          argModel.getProperties().clear();
          for (CheetahClientDeviceAccessProperty dtoCheetahClientDeviceAccessProperty : argDto.getProperties()) {
            MapperCheetahClientDeviceAccessProperty mapperCheetahClientDeviceAccessProperty = MapperCheetahClientDeviceAccessProperty.getInstance();
            CheetahClientDeviceAccessPropertyId relModelId = mapperCheetahClientDeviceAccessProperty.createModelId(dtoCheetahClientDeviceAccessProperty);
            // Passing the previously held child (or null when none matched) lets the child mapper
            // reuse it; unmatched children get a new or persisted instance from procureModel.
            ICheetahClientDeviceAccessProperty modelCheetahClientDeviceAccessProperty = mapperCheetahClientDeviceAccessProperty.dtoToModel(dtoCheetahClientDeviceAccessProperty, mapOfCheetahClientDeviceAccessPropertyModelsById.get(relModelId), relModelId);
            // Children are re-added in the transfer object's order, so the model ends up with
            // exactly one entry per incoming child.
            argModel.addCheetahClientDeviceAccessProperty(modelCheetahClientDeviceAccessProperty);
          }
        return argModel;
    }

    /**
     *
     * Maps an model to a dto
     *
     */
    public CheetahClientDeviceAccess modelToDto(ICheetahClientDeviceAccess argModel) throws Exception {
        // Always builds a new transfer object; a null model gives null.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an model to a dto
     * A new dto instance is created when none is provided.
     */
    protected CheetahClientDeviceAccess modelToDtoImpl(ICheetahClientDeviceAccess argModel, CheetahClientDeviceAccess argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Create dto if not provided
        if (argDto == null) {
            argDto = new CheetahClientDeviceAccess();
        }

        super.modelToDtoImpl(argModel, argDto);

        // get DAO
        dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessDAO theDao = (dtv.xst.dao.ctl.impl.CheetahClientDeviceAccessDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();
        // map fields
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setToken(theDao.getToken());
        argDto.setStatus(theDao.getStatus());
        argDto.setSecretHash(theDao.getSecretHash());
        argDto.setSecretExpirationDate(theDao.getSecretExpirationDate());
        // A fresh list is built each time so the transfer object never shares the model's
        // collection.
        List<CheetahClientDeviceAccessProperty> listCheetahClientDeviceAccessProperty = new ArrayList<>();
        for (ICheetahClientDeviceAccessProperty modelCheetahClientDeviceAccessProperty : argModel.getProperties()) {
            listCheetahClientDeviceAccessProperty.add(MapperCheetahClientDeviceAccessProperty.getInstance().modelToDto(modelCheetahClientDeviceAccessProperty));
        }
        argDto.setProperties(listCheetahClientDeviceAccessProperty);
        return argDto;
    }
}
