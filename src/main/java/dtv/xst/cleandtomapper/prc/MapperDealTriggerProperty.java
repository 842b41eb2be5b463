package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealTriggerProperty;
import dtv.xst.dao.prc.DealTriggerPropertyId;
import dtv.xst.dao.prc.IDealTriggerProperty;
import dtv.xst.dao.prc.impl.DealTriggerPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is responsible to translate a DealTriggerProperty (clean dto) to a IDealTriggerProperty and back.
 * Also responsible to create the DealTriggerPropertyId.
 *
 */
public class MapperDealTriggerProperty extends AbstractCleanDTOMapper {
    

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperDealTriggerProperty> ATOMICINSTANCE = new AtomicReference<MapperDealTriggerProperty>();


    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static MapperDealTriggerProperty getInstance() {
        MapperDealTriggerProperty ai = ATOMICINSTANCE.get();
        if (ai == null) {
            ai = new MapperDealTriggerProperty();
            // If another thread stored its instance first, that one is returned, so every caller
            // sees a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, ai)) {
                return ATOMICINSTANCE.get();
            }
        }
        return ai;
    }


    /**
    * Create and return an instance of DealTriggerPropertyId that holds the unique key values of this dto.
    * 
    * @param argDto DealTriggerProperty dto (source)
    * @return DealTriggerPropertyId unique key.
    * @throws Exception In case of unexpected exceptions
    */
    public DealTriggerPropertyId createModelId(DealTriggerProperty argDto) throws Exception {
        // The key is organization, deal, trigger and property code; the parent trigger mapper
        // builds its lookup map with these ids.
        DealTriggerPropertyId id = new DealTriggerPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setTrigger(argDto.getTrigger());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    /**
     * Passes no model and no id, so both are derived from the dto.
     */
    public IDealTriggerProperty dtoToModel(DealTriggerProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }


    /**
    *    Cover method for internal template method #dtoToModelImpl<br>
    * <br>
    * @param argDto DealTriggerProperty from where the model object will be filled.<br>
    * @param argModel IDataModel that might be supplied from the outside<br>
    * @param argModelId id of model that might be supplied from the outside<br>
    * @return IDealTriggerProperty that has been filled<br>
    * @throws Exception in case of unexpected exceptions<br>
    */
    public IDealTriggerProperty dtoToModel(DealTriggerProperty argDto, IDealTriggerProperty argModel,
            DealTriggerPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     *    Template method for DealTriggerProperty <br>
     * <br>
     *    Fill provided model from DealTriggerProperty<br>
     * <br>
     *    Algorithm to fill the IDataModel from a Clean DTO:<br>
     *    <ol><li>If source dto is <b>null</b>, return <b>null</b> (no model)<br>
     *      </li><li>If model id is null, create it by calling createModelId<br>
     *      </li><li>If model was not provided, procure it from DataManager with the model id (see procureModel)<br>
     *      </li><li>Make the call passed in to super </li></ol><br>
     * @param argDto DealTriggerProperty from where the Model object will be filled.<br>
     * @param argModel IDataModel that might be supplied from the outside<br>
     * @param argModelId id of model that might be supplied from the outside<br>
     * @return IDealTriggerProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected IDealTriggerProperty dtoToModelImpl(DealTriggerProperty argDto, IDealTriggerProperty argModel,
            DealTriggerPropertyId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }
        // The parent trigger mapper passes in the id it has already built, so the key is not
        // created twice.
        DealTriggerPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // The model is procured only when the parent found no existing child with this id.
            argModel = procureModel(modelId, IDealTriggerProperty.class);
        }
        // Superclass fields are filled first, so the assignments below override any overlap.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get handle to DAO and fill properties
        DealTriggerPropertyDAO theDao = (DealTriggerPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setTrigger(argDto.getTrigger());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and every value slot are copied as they are; null slots clear earlier values.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }


    public DealTriggerProperty modelToDto(IDealTriggerProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    /**
     *<b>Template method for directional translation</b><br>
     *  <br>
     *   Fill provided clean dto from IDealTriggerProperty<br>
     *   <ol><li>If source model is null, return <b>null</b> (no dto)<br>
     *      </li><li>If target dto is null, we need to create one<br>
     *      </li><li>Populate this from all the values in super classes</li></ol><br>
     * @param argModel IDataModel from where the DTO will be filled.<br>
     * @return DealTriggerProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected DealTriggerProperty modelToDtoImpl(IDealTriggerProperty argModel, DealTriggerProperty argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DealTriggerProperty();
        }
        // The superclass copies its fields before the DAO fields below are read.
        super.modelToDtoImpl(argModel, argDto);

        // Get handle to DAO and fill properties
        DealTriggerPropertyDAO theDao = (DealTriggerPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setTrigger(theDao.getTrigger());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
