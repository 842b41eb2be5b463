/*
 * Converts a data loader summary between its DTO form and its persistence model, along with its
 * child property records. getInstance hands out one shared mapper. dtoToModelImpl fills the
 * model's DAO from the DTO, then rebuilds the property collection by passing each DTO entry to
 * MapperDataLoaderSummaryProperty, reusing child models whose ids already exist. modelToDtoImpl
 * goes the other way: it copies the DAO fields and turns every child model into a new DTO list.
 * Both directions run the superclass step before their own field copying and return null for null
 * input.
 */
package dtv.xst.cleandtomapper.ctl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ctl.DataLoaderSummary;
import dtv.xst.cleandto.ctl.DataLoaderSummaryProperty;
import dtv.xst.dao.ctl.DataLoaderSummaryId;
import dtv.xst.dao.ctl.DataLoaderSummaryPropertyId;
import dtv.xst.dao.ctl.IDataLoaderSummary;
import dtv.xst.dao.ctl.IDataLoaderSummaryProperty;
import dtv.xst.dao.ctl.impl.DataLoaderSummaryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperDataLoaderSummary extends AbstractCleanDTOMapper {
    /**
     * Holds the lazily created shared mapper. Once compareAndSet stores a value, every caller sees
     * that same instance.
     */
    private static AtomicReference<MapperDataLoaderSummary> ATOMICINSTANCE = new AtomicReference<MapperDataLoaderSummary>();

    public static MapperDataLoaderSummary getInstance() {
        MapperDataLoaderSummary mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperDataLoaderSummary();
            // If another thread stored its mapper first, the one just built is dropped and the
            // stored one is returned, so concurrent first calls all end up with one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, file name and run time, copied straight from the DTO. Child
     * property ids carry these same three fields plus a property code.
     */
    public DataLoaderSummaryId createModelId(DataLoaderSummary argDto) throws Exception {
        DataLoaderSummaryId id = new DataLoaderSummaryId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setFileName(argDto.getFileName());
        id.setRunTime(argDto.getRunTime());
        return id;
    }

    public IDataLoaderSummary dtoToModel(DataLoaderSummary argDto) throws Exception {
        // Passing null for both lets dtoToModelImpl build the id from the DTO and obtain the model
        // through procureModel.
        return dtoToModel(argDto, null, null);
    }

    public IDataLoaderSummary dtoToModel(DataLoaderSummary argDto, IDataLoaderSummary argModel, DataLoaderSummaryId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IDataLoaderSummary dtoToModelImpl(DataLoaderSummary argDto, IDataLoaderSummary argModel, DataLoaderSummaryId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // --- get the model id if not passed as parameter
        DataLoaderSummaryId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // --- get the model if not passed as parameter
        if (argModel == null) {
            // Only reached when the caller supplied no model; the id chosen above decides which
            // model procureModel returns.
            argModel = procureModel(modelId, IDataLoaderSummary.class);
        }

        // --- delegate to super class to handle base clean dto properties
        super.dtoToModelImpl(argDto, argModel, modelId);

        // --- set all properties of the O/R map
        // --- map properties
        DataLoaderSummaryDAO theDao = (DataLoaderSummaryDAO) ((IDataModelImpl) argModel).getDAO();
        // The casts above require a model whose DAO is a DataLoaderSummaryDAO; any other
        // implementation throws ClassCastException. Key fields are written again along with the
        // success flag and row counts.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setFileName(argDto.getFileName());
        theDao.setRunTime(argDto.getRunTime());
        theDao.setSuccess(argDto.getSuccess());
        theDao.setSuccessfulRows(argDto.getSuccessfulRows());
        theDao.setFailedRows(argDto.getFailedRows());

        // --- index the existing property models by id so they can be reused
        Map<DataLoaderSummaryPropertyId, IDataLoaderSummaryProperty> mapOfDataLoaderSummaryPropertyModelsById = argModel.getProperties().stream()
            .collect(Collectors.toMap((e) -> (DataLoaderSummaryPropertyId) e.getObjectId(), (e) -> e));

        // --- purge properties collection; every dto is added back below
        argModel.getProperties().clear();

        // Each DTO property is matched to an old child model by the id it would have. For example,
        // with existing children for codes A and B and DTO properties B and C, the model for B is
        // reused and updated, C gets a model through the child mapper, and A is no longer in the
        // collection. The index is built before the clear so the old models stay reachable.
        // Collectors.toMap throws IllegalStateException if two existing children report the same
        // id. The DTO's property list must be non-null.
        for (DataLoaderSummaryProperty dtoDataLoaderSummaryProperty : argDto.getProperties()) {
            MapperDataLoaderSummaryProperty mapperDataLoaderSummaryProperty = MapperDataLoaderSummaryProperty.getInstance();
            DataLoaderSummaryPropertyId relModelId = mapperDataLoaderSummaryProperty.createModelId(dtoDataLoaderSummaryProperty);

            // A null from the map, meaning no existing child has this id, makes the child mapper
            // procure a model itself. The id is passed along so it is not built a second time.
            IDataLoaderSummaryProperty modelDataLoaderSummaryProperty =
                mapperDataLoaderSummaryProperty.dtoToModel(dtoDataLoaderSummaryProperty, mapOfDataLoaderSummaryPropertyModelsById.get(relModelId), relModelId);
            argModel.addDataLoaderSummaryProperty(modelDataLoaderSummaryProperty);
        }
        // The same model instance, given or procured, is returned with its properties replaced.
        return argModel;
    }

    public DataLoaderSummary modelToDto(IDataLoaderSummary argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected DataLoaderSummary modelToDtoImpl(IDataLoaderSummary argModel, DataLoaderSummary argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        // --- create dto if not passed as parameter
        if (argDto == null) {
            // A DTO supplied by the caller is filled in place; otherwise a new one is created.
            argDto = new DataLoaderSummary();
        }

        // --- delegate to super class to handle base clean dto properties
        super.modelToDtoImpl(argModel, argDto);

        // --- set all properties of the O/R map
        // --- map properties
        DataLoaderSummaryDAO theDao = (DataLoaderSummaryDAO) ((IDataModelImpl) argModel).getDAO();
        // Fields are read from the DAO behind the model, so the same IDataModelImpl and
        // DataLoaderSummaryDAO casts apply as in dtoToModelImpl.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setFileName(theDao.getFileName());
        argDto.setRunTime(theDao.getRunTime());
        argDto.setSuccess(theDao.getSuccess());
        argDto.setSuccessfulRows(theDao.getSuccessfulRows());
        argDto.setFailedRows(theDao.getFailedRows());

        // --- convert all models in the properties collection to dtos
        List<DataLoaderSummaryProperty> listDataLoaderSummaryProperty = new ArrayList<DataLoaderSummaryProperty>();

        // Children are converted in the order the model's collection iterates, each into a new DTO
        // through the shared child mapper.
        for (IDataLoaderSummaryProperty modelDataLoaderSummaryProperty : argModel.getProperties()) {
            listDataLoaderSummaryProperty.add(MapperDataLoaderSummaryProperty.getInstance().modelToDto(modelDataLoaderSummaryProperty));
        }
        // setProperties receives a newly built list on each call, so the DTO's list reflects only
        // the model's current children.
        argDto.setProperties(listDataLoaderSummaryProperty);
        return argDto;
    }
}
