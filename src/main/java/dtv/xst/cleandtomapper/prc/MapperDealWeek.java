package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealWeek;
import dtv.xst.cleandto.prc.DealWeekProperty;
import dtv.xst.dao.prc.DealWeekId;
import dtv.xst.dao.prc.DealWeekPropertyId;
import dtv.xst.dao.prc.IDealWeek;
import dtv.xst.dao.prc.IDealWeekProperty;
import dtv.xst.dao.prc.impl.DealWeekDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class is responsible to translate a DealWeek (clean dto) to a IDealWeek and back.
 * Also responsible to create the DealWeekId.
 *
 */
public class MapperDealWeek extends AbstractCleanDTOMapper {
    

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperDealWeek> ATOMICINSTANCE = new AtomicReference<MapperDealWeek>();


    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static MapperDealWeek getInstance() {
        MapperDealWeek ai = ATOMICINSTANCE.get();
        if (ai == null) {
            ai = new MapperDealWeek();
            // If another thread stored its instance first, that one is returned, so every caller
            // sees a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, ai)) {
                return ATOMICINSTANCE.get();
            }
        }
        return ai;
    }


    /**
    * Create and return an instance of DealWeekId that holds the unique key values of this dto.
    * 
    * @param argDto DealWeek dto (source)
    * @return DealWeekId unique key.
    * @throws Exception In case of unexpected exceptions
    */
    public DealWeekId createModelId(DealWeek argDto) throws Exception {
        // The key includes start time, so one day code can hold several entries with different
        // start times; end time is not part of the key.
        DealWeekId id = new DealWeekId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setDayCode(argDto.getDayCode());
        id.setStartTime(argDto.getStartTime());
        return id;
    }


    public IDealWeek dtoToModel(DealWeek argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }


    /**
    *    Cover method for internal template method #dtoToModelImpl<br>
    * <br>
    * @param argDto DealWeek from where the model object will be filled.<br>
    * @param argModel IDataModel that might be supplied from the outside<br>
    * @param argModelId id of model that might be supplied from the outside<br>
    * @return IDealWeek that has been filled<br>
    * @throws Exception in case of unexpected exceptions<br>
    */
    public IDealWeek dtoToModel(DealWeek argDto, IDealWeek argModel, DealWeekId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     *    Template method for DealWeek <br>
     * <br>
     *    Fill provided model from DealWeek<br>
     * <br>
     *    Algorithm to fill the IDataModel from a Clean DTO:<br>
     *    <ol><li>If source dto is <b>null</b>, return <b>null</b> (no model)<br>
     *      </li><li>If model id is null, create it by calling createModelId<br>
     *      </li><li>If model was not provided, procure it from DataManager with the model id (see procureModel)<br>
     *      </li><li>Make the call passed in to super </li></ol><br>
     * @param argDto DealWeek from where the Model object will be filled.<br>
     * @param argModel IDataModel that might be supplied from the outside<br>
     * @param argModelId id of model that might be supplied from the outside<br>
     * @return IDealWeek that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected IDealWeek dtoToModelImpl(DealWeek argDto, IDealWeek argModel, DealWeekId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over the dto's own key fields.
        DealWeekId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDealWeek.class);
        }
        // Superclass fields are filled before the week fields and the child list.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get handle to DAO and fill properties
        DealWeekDAO theDao = (DealWeekDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setDayCode(argDto.getDayCode());
        theDao.setStartTime(argDto.getStartTime());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        // End time is an ordinary field, so changing it updates the matched row, whereas changing
        // start time yields a different key.
        theDao.setEndTime(argDto.getEndTime());

        // Synchronize all contained IDealWeekProperty objects from DealWeekProperty DTOs
        Map<DealWeekPropertyId, IDealWeekProperty> mapOfDealWeekPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (DealWeekPropertyId) e.getObjectId(), e -> e));

        // remove all current
        argModel.getProperties().clear();

        // for all contained DealWeekProperty (dtos) we will update the model ...
        for (DealWeekProperty dtoDealWeekProperty : argDto.getProperties()) {
            MapperDealWeekProperty mapperDealWeekProperty = MapperDealWeekProperty.getInstance();
            DealWeekPropertyId relModelId = mapperDealWeekProperty.createModelId(dtoDealWeekProperty);
            // An unmatched child passes a null model, and the child mapper procures one by id.
            IDealWeekProperty modelDealWeekProperty = mapperDealWeekProperty.dtoToModel(dtoDealWeekProperty,
                    mapOfDealWeekPropertyModelsById.get(relModelId), relModelId);
            argModel.addDealWeekProperty(modelDealWeekProperty);
        }

        return argModel;
    }


    public DealWeek modelToDto(IDealWeek argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    /**
     *<b>Template method for directional translation</b><br>
     *  <br>
     *   Fill provided clean dto from IDealWeek<br>
     *   <ol><li>If source model is null, return <b>null</b> (no dto)<br>
     *      </li><li>If target dto is null, we need to create one<br>
     *      </li><li>Populate this from all the values in super classes</li></ol><br>
     * @param argModel IDataModel from where the DTO will be filled.<br>
     * @return DealWeek that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected DealWeek modelToDtoImpl(IDealWeek argModel, DealWeek argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DealWeek();
        }
        super.modelToDtoImpl(argModel, argDto);

        // Get handle to DAO and fill properties
        DealWeekDAO theDao = (DealWeekDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setDayCode(theDao.getDayCode());
        argDto.setStartTime(theDao.getStartTime());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setEndTime(theDao.getEndTime());

        // A fresh list replaces the dto's children, so a dto passed in never keeps stale entries.
        List<DealWeekProperty> listDealWeekProperty = new ArrayList<DealWeekProperty>();
        // Add all contained IDealWeekProperty objects to list/set
        for (IDealWeekProperty modelDealWeekProperty : argModel.getProperties()) {
            // Children are converted in model order through the shared child mapper.
            listDealWeekProperty.add(MapperDealWeekProperty.getInstance().modelToDto(modelDealWeekProperty));
        }
        argDto.setProperties(listDealWeekProperty);
        return argDto;
    }
}
