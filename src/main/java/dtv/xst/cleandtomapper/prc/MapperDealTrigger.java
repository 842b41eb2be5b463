package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealTrigger;
import dtv.xst.cleandto.prc.DealTriggerProperty;
import dtv.xst.dao.prc.DealTriggerId;
import dtv.xst.dao.prc.DealTriggerPropertyId;
import dtv.xst.dao.prc.IDealTrigger;
import dtv.xst.dao.prc.IDealTriggerProperty;
import dtv.xst.dao.prc.impl.DealTriggerDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * This class is responsible to translate a DealTrigger (clean dto) to a IDealTrigger and back.
 * Also responsible to create the DealTriggerId.
 *
 */
public class MapperDealTrigger extends AbstractCleanDTOMapper {
    

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperDealTrigger> ATOMICINSTANCE = new AtomicReference<MapperDealTrigger>();


    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static MapperDealTrigger getInstance() {
        MapperDealTrigger ai = ATOMICINSTANCE.get();
        if (ai == null) {
            ai = new MapperDealTrigger();
            // If another thread has already stored an instance, that one is returned, so every
            // caller sees a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, ai)) {
                return ATOMICINSTANCE.get();
            }
        }
        return ai;
    }


    /**
    * Create and return an instance of DealTriggerId that holds the unique key values of this dto.
    * 
    * @param argDto DealTrigger dto (source)
    * @return DealTriggerId unique key.
    * @throws Exception In case of unexpected exceptions
    */
    public DealTriggerId createModelId(DealTrigger argDto) throws Exception {
        // The key is organization, deal and trigger; child properties add a property code to this
        // key.
        DealTriggerId id = new DealTriggerId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setTrigger(argDto.getTrigger());
        return id;
    }


    public IDealTrigger dtoToModel(DealTrigger argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }


    /**
    *    Cover method for internal template method #dtoToModelImpl<br>
    * <br>
    * @param argDto DealTrigger from where the model object will be filled.<br>
    * @param argModel IDataModel that might be supplied from the outside<br>
    * @param argModelId id of model that might be supplied from the outside<br>
    * @return IDealTrigger that has been filled<br>
    * @throws Exception in case of unexpected exceptions<br>
    */
    public IDealTrigger dtoToModel(DealTrigger argDto, IDealTrigger argModel, DealTriggerId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     *    Template method for DealTrigger <br>
     * <br>
     *    Fill provided model from DealTrigger<br>
     * <br>
     *    Algorithm to fill the IDataModel from a Clean DTO:<br>
     *    <ol><li>If source dto is <b>null</b>, return <b>null</b> (no model)<br>
     *      </li><li>If model id is null, create it by calling createModelId<br>
     *      </li><li>If model was not provided, procure it from DataManager with the model id (see procureModel)<br>
     *      </li><li>Make the call passed in to super </li></ol><br>
     * @param argDto DealTrigger from where the Model object will be filled.<br>
     * @param argModel IDataModel that might be supplied from the outside<br>
     * @param argModelId id of model that might be supplied from the outside<br>
     * @return IDealTrigger that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected IDealTrigger dtoToModelImpl(DealTrigger argDto, IDealTrigger argModel, DealTriggerId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over the dto's own key fields.
        DealTriggerId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IDealTrigger.class);
        }
        // Superclass fields are filled before the trigger fields and the child list.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get handle to DAO and fill properties
        DealTriggerDAO theDao = (DealTriggerDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setTrigger(argDto.getTrigger());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());

        // Synchronize all contained IDealTriggerProperty objects from DealTriggerProperty DTOs
        Map<DealTriggerPropertyId, IDealTriggerProperty> mapOfDealTriggerPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (DealTriggerPropertyId) e.getObjectId(), e -> e));

        // remove all current
        argModel.getProperties().clear();

        // for all contained DealTriggerProperty (dtos) we will update the model ...
        for (DealTriggerProperty dtoDealTriggerProperty : argDto.getProperties()) {
            MapperDealTriggerProperty mapperDealTriggerProperty = MapperDealTriggerProperty.getInstance();
            // The id is built from the child dto's own key fields, so a child whose deal or
            // trigger differs from the parent's is matched and stored under that different key.
            DealTriggerPropertyId relModelId = mapperDealTriggerProperty.createModelId(dtoDealTriggerProperty);
            IDealTriggerProperty modelDealTriggerProperty = mapperDealTriggerProperty
                    .dtoToModel(dtoDealTriggerProperty, mapOfDealTriggerPropertyModelsById.get(relModelId), relModelId);
            // Children are added in dto order; two dto children with the same key are both added,
            // each built from the same existing model if one matched.
            argModel.addDealTriggerProperty(modelDealTriggerProperty);
        }

        return argModel;
    }


    public DealTrigger modelToDto(IDealTrigger argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    /**
     *<b>Template method for directional translation</b><br>
     *  <br>
     *   Fill provided clean dto from IDealTrigger<br>
     *   <ol><li>If source model is null, return <b>null</b> (no dto)<br>
     *      </li><li>If target dto is null, we need to create one<br>
     *      </li><li>Populate this from all the values in super classes</li></ol><br>
     * @param argModel IDataModel from where the DTO will be filled.<br>
     * @return DealTrigger that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected DealTrigger modelToDtoImpl(IDealTrigger argModel, DealTrigger argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DealTrigger();
        }
        super.modelToDtoImpl(argModel, argDto);

        // Get handle to DAO and fill properties
        DealTriggerDAO theDao = (DealTriggerDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setTrigger(theDao.getTrigger());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());

        // A fresh list replaces the dto's children, so a dto passed in never keeps stale entries.
        List<DealTriggerProperty> listDealTriggerProperty = new ArrayList<DealTriggerProperty>();
        // Add all contained IDealTriggerProperty objects to list/set
        for (IDealTriggerProperty modelDealTriggerProperty : argModel.getProperties()) {
            // Each child is converted independently through the shared child mapper, in model
            // order.
            listDealTriggerProperty.add(MapperDealTriggerProperty.getInstance().modelToDto(modelDealTriggerProperty));
        }
        argDto.setProperties(listDealTriggerProperty);
        return argDto;
    }
}
