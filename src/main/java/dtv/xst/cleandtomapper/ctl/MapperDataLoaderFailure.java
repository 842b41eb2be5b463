package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.xst.cleandto.ctl.DataLoaderFailure;
import dtv.xst.cleandto.ctl.DataLoaderFailureProperty;
import dtv.xst.dao.ctl.DataLoaderFailureId;
import dtv.xst.dao.ctl.DataLoaderFailurePropertyId;
import dtv.xst.dao.ctl.IDataLoaderFailure;
import dtv.xst.dao.ctl.IDataLoaderFailureProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Maps a data loader failure record between its transfer object and its persistence model,
 * including its child property records.
 */
public class MapperDataLoaderFailure extends AbstractCleanDTOMapper {

    //
    // Private Static Instance
    //
    private static java.util.concurrent.atomic.AtomicReference<MapperDataLoaderFailure> ATOMICINSTANCE = new java.util.concurrent.atomic.AtomicReference<MapperDataLoaderFailure>();

    /**
     * Returns a mapper of type MapperDataLoaderFailure.
     *
     * @return MapperDataLoaderFailure
     */
    public static MapperDataLoaderFailure getInstance() {
        // Lazy singleton without locking: concurrent first callers may each construct one, but
        // only the instance stored first is returned to anyone.
        MapperDataLoaderFailure mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDataLoaderFailure();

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
     * A failure is keyed by organization, file name, run time and failure sequence; the message
     * and failed data are not part of the key.
     */
    public DataLoaderFailureId createModelId(DataLoaderFailure argDto) throws Exception {
        DataLoaderFailureId id = new DataLoaderFailureId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setFileName(argDto.getFileName());
        id.setRunTime(argDto.getRunTime());
        id.setFailureSequence(argDto.getFailureSequence());
        return id;
    }

    /**
     *
     * Maps a dto to a model
     *
     */
    public IDataLoaderFailure dtoToModel(DataLoaderFailure argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     *
     * Maps a dto to a model using the provided model instance and/or
     * modelId
     *
     */
    public IDataLoaderFailure dtoToModel(DataLoaderFailure argDto, IDataLoaderFailure argModel, DataLoaderFailureId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Maps a dto to a model
     * This method will locate and update/create a persisted or floating model instance based on the dto id.
     * For cases where a specific model instance needs to be updated with the dto, the
     * dtoToModel(argDto, argModel, argModelId) should be used
     */
    protected IDataLoaderFailure dtoToModelImpl(DataLoaderFailure argDto, IDataLoaderFailure argModel, DataLoaderFailureId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id overrides the key derived from the transfer object.
        DataLoaderFailureId modelId = argModelId != null ? argModelId : createModelId(argDto);

        // procure instance
        if (argModel == null) {
            // Looked up or created only when no model instance is passed in.
            argModel = procureModel(modelId, IDataLoaderFailure.class);
        }

        // Map super class fields
        super.dtoToModelImpl(argDto, argModel, modelId);

        // get DAO
        dtv.xst.dao.ctl.impl.DataLoaderFailureDAO theDao = (dtv.xst.dao.ctl.impl.DataLoaderFailureDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();

        // map fields
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setFileName(argDto.getFileName());
        theDao.setRunTime(argDto.getRunTime());
        theDao.setFailureSequence(argDto.getFailureSequence());
        theDao.setFailureMessage(argDto.getFailureMessage());
        // Fields are overwritten unconditionally, so nulls in the transfer object clear the
        // model's values.
        theDao.setFailedData(argDto.getFailedData());
      // Map of current DataLoaderFailurePropertys by ID
        Map<DataLoaderFailurePropertyId, IDataLoaderFailureProperty> mapOfDataLoaderFailurePropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (DataLoaderFailurePropertyId) e.getObjectId(), e -> e));
          // The transfer object's list replaces the model's children entirely: omitted children
          // are removed, and a null list fails in the loop after the clear.
          argModel.getProperties().clear();
          for (DataLoaderFailureProperty dtoDataLoaderFailureProperty : argDto.getProperties()) {
            MapperDataLoaderFailureProperty mapperDataLoaderFailureProperty = MapperDataLoaderFailureProperty.getInstance();
            DataLoaderFailurePropertyId relModelId = mapperDataLoaderFailureProperty.createModelId(dtoDataLoaderFailureProperty);
            // The previously held child with the same id, or null, is handed on so the child
            // mapper updates it instead of procuring another.
            IDataLoaderFailureProperty modelDataLoaderFailureProperty = mapperDataLoaderFailureProperty.dtoToModel(dtoDataLoaderFailureProperty, mapOfDataLoaderFailurePropertyModelsById.get(relModelId), relModelId);
            argModel.addDataLoaderFailureProperty(modelDataLoaderFailureProperty);
          }
        return argModel;
    }

    /**
     *
     * Maps an model to a dto
     *
     */
    public DataLoaderFailure modelToDto(IDataLoaderFailure argModel) throws Exception {
        // Always builds a new transfer object; a null model gives null.
        return modelToDtoImpl(argModel, null);
    }

    /**
     * Maps an model to a dto
     * A new dto instance is created when none is provided.
     */
    protected DataLoaderFailure modelToDtoImpl(IDataLoaderFailure argModel, DataLoaderFailure argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // Create dto if not provided
        if (argDto == null) {
            argDto = new DataLoaderFailure();
        }

        super.modelToDtoImpl(argModel, argDto);

        // get DAO
        dtv.xst.dao.ctl.impl.DataLoaderFailureDAO theDao = (dtv.xst.dao.ctl.impl.DataLoaderFailureDAO) ((dtv.data2.access.impl.IDataModelImpl) argModel).getDAO();
        // map fields
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setFileName(theDao.getFileName());
        argDto.setRunTime(theDao.getRunTime());
        argDto.setFailureSequence(theDao.getFailureSequence());
        argDto.setFailureMessage(theDao.getFailureMessage());
        argDto.setFailedData(theDao.getFailedData());
        // A new list is built so the transfer object does not share the model's collection.
        List<DataLoaderFailureProperty> listDataLoaderFailureProperty = new ArrayList<>();
        for (IDataLoaderFailureProperty modelDataLoaderFailureProperty : argModel.getProperties()) {
            listDataLoaderFailureProperty.add(MapperDataLoaderFailureProperty.getInstance().modelToDto(modelDataLoaderFailureProperty));
        }
        argDto.setProperties(listDataLoaderFailureProperty);
        return argDto;
    }
}
