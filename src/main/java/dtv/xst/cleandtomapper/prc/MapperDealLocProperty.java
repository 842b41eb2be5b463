package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealLocProperty;
import dtv.xst.dao.prc.DealLocPropertyId;
import dtv.xst.dao.prc.IDealLocProperty;
import dtv.xst.dao.prc.impl.DealLocPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is responsible to translate a DealLocProperty (clean dto) to a IDealLocProperty and back.
 * Also responsible to create the DealLocPropertyId.
 *
 */
public class MapperDealLocProperty extends AbstractCleanDTOMapper {
    

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call, and the mapper
     * keeps no per-call state, so one instance serves every caller.
     */
    private static AtomicReference<MapperDealLocProperty> ATOMICINSTANCE = new AtomicReference<MapperDealLocProperty>();


    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static MapperDealLocProperty getInstance() {
        MapperDealLocProperty ai = ATOMICINSTANCE.get();
        if (ai == null) {
            ai = new MapperDealLocProperty();
            // Two threads may both see null and each build a mapper; only the first compareAndSet
            // wins, and the loser returns the winner's instance so every caller ends up with the
            // same object.
            if (!ATOMICINSTANCE.compareAndSet(null, ai)) {
                return ATOMICINSTANCE.get();
            }
        }
        return ai;
    }


    /**
    * Create and return an instance of DealLocPropertyId that holds the unique key values of this dto.
    * 
    * @param argDto DealLocProperty dto (source)
    * @return DealLocPropertyId unique key.
    * @throws Exception In case of unexpected exceptions
    */
    public DealLocPropertyId createModelId(DealLocProperty argDto) throws Exception {
        // The key is organization, deal, retail location and property code; two dtos that agree on
        // all four resolve to the same stored row.
        DealLocPropertyId id = new DealLocPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    /**
     * Passes no model and no id, so the id is built from the dto and the model is procured through
     * that id.
     */
    public IDealLocProperty dtoToModel(DealLocProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }


    /**
    *    Cover method for internal template method #dtoToModelImpl<br>
    * <br>
    * @param argDto DealLocProperty from where the model object will be filled.<br>
    * @param argModel IDataModel that might be supplied from the outside<br>
    * @param argModelId id of model that might be supplied from the outside<br>
    * @return IDealLocProperty that has been filled<br>
    * @throws Exception in case of unexpected exceptions<br>
    */
    public IDealLocProperty dtoToModel(DealLocProperty argDto, IDealLocProperty argModel, DealLocPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     *    Template method for DealLocProperty <br>
     * <br>
     *    Fill provided model from DealLocProperty<br>
     * <br>
     *    Algorithm to fill the IDataModel from a Clean DTO:<br>
     *    <ol><li>If source dto is <b>null</b>, return <b>null</b> (no model)<br>
     *      </li><li>If model id is null, create it by calling createModelId<br>
     *      </li><li>If model was not provided, procure it from DataManager with the model id (see procureModel)<br>
     *      </li><li>Make the call passed in to super </li></ol><br>
     * @param argDto DealLocProperty from where the Model object will be filled.<br>
     * @param argModel IDataModel that might be supplied from the outside<br>
     * @param argModelId id of model that might be supplied from the outside<br>
     * @return IDealLocProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected IDealLocProperty dtoToModelImpl(DealLocProperty argDto, IDealLocProperty argModel,
            DealLocPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }
        // A caller-supplied id is used as given even when it disagrees with the dto's key fields,
        // and the dto's values are then still written onto the model.
        DealLocPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Runs only when no model is passed in, so a caller that hands in a model skips this
            // lookup.
            argModel = procureModel(modelId, IDealLocProperty.class);
        }
        // The superclass fills its shared fields first; the key and value fields set below are
        // written afterwards, so they win over anything the superclass set.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get handle to DAO and fill properties
        DealLocPropertyDAO theDao = (DealLocPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // All typed value slots are copied whatever the type says, so nulls in the unused slots
        // overwrite what the model held before.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }


    public DealLocProperty modelToDto(IDealLocProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    /**
     *<b>Template method for directional translation</b><br>
     *  <br>
     *   Fill provided clean dto from IDealLocProperty<br>
     *   <ol><li>If source model is null, return <b>null</b> (no dto)<br>
     *      </li><li>If target dto is null, we need to create one<br>
     *      </li><li>Populate this from all the values in super classes</li></ol><br>
     * @param argModel IDataModel from where the DTO will be filled.<br>
     * @return DealLocProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected DealLocProperty modelToDtoImpl(IDealLocProperty argModel, DealLocProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        // When a dto is passed in, it is filled in place and returned, and fields not set below
        // keep their earlier values.
        if (argDto == null) {
            argDto = new DealLocProperty();
        }
        // Superclass fields are copied before the DAO fields, the same order as in dtoToModelImpl.
        super.modelToDtoImpl(argModel, argDto);

        // Get handle to DAO and fill properties
        DealLocPropertyDAO theDao = (DealLocPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
