package dtv.xst.cleandtomapper.prc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.prc.DealProperty;
import dtv.xst.dao.prc.DealPropertyId;
import dtv.xst.dao.prc.IDealProperty;
import dtv.xst.dao.prc.impl.DealPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This class is responsible to translate a DealProperty (clean dto) to a IDealProperty and back.
 * Also responsible to create the DealPropertyId.
 *
 */
public class MapperDealProperty extends AbstractCleanDTOMapper {
    

    /**
     * Holds the one shared mapper; it stays empty until the first getInstance call.
     */
    private static AtomicReference<MapperDealProperty> ATOMICINSTANCE = new AtomicReference<MapperDealProperty>();


    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static MapperDealProperty getInstance() {
        MapperDealProperty ai = ATOMICINSTANCE.get();
        if (ai == null) {
            ai = new MapperDealProperty();
            // If another thread stored its instance first, that one is returned, so every caller
            // sees a single mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, ai)) {
                return ATOMICINSTANCE.get();
            }
        }
        return ai;
    }


    /**
    * Create and return an instance of DealPropertyId that holds the unique key values of this dto.
    * 
    * @param argDto DealProperty dto (source)
    * @return DealPropertyId unique key.
    * @throws Exception In case of unexpected exceptions
    */
    public DealPropertyId createModelId(DealProperty argDto) throws Exception {
        // The key is organization, deal and property code; unlike the location variant, it has no
        // retail location field.
        DealPropertyId id = new DealPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setDealId(argDto.getDealId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    /**
     * Passes no model and no id, so both are derived from the dto.
     */
    public IDealProperty dtoToModel(DealProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }


    /**
    *    Cover method for internal template method #dtoToModelImpl<br>
    * <br>
    * @param argDto DealProperty from where the model object will be filled.<br>
    * @param argModel IDataModel that might be supplied from the outside<br>
    * @param argModelId id of model that might be supplied from the outside<br>
    * @return IDealProperty that has been filled<br>
    * @throws Exception in case of unexpected exceptions<br>
    */
    public IDealProperty dtoToModel(DealProperty argDto, IDealProperty argModel, DealPropertyId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     *    Template method for DealProperty <br>
     * <br>
     *    Fill provided model from DealProperty<br>
     * <br>
     *    Algorithm to fill the IDataModel from a Clean DTO:<br>
     *    <ol><li>If source dto is <b>null</b>, return <b>null</b> (no model)<br>
     *      </li><li>If model id is null, create it by calling createModelId<br>
     *      </li><li>If model was not provided, procure it from DataManager with the model id (see procureModel)<br>
     *      </li><li>Make the call passed in to super </li></ol><br>
     * @param argDto DealProperty from where the Model object will be filled.<br>
     * @param argModel IDataModel that might be supplied from the outside<br>
     * @param argModelId id of model that might be supplied from the outside<br>
     * @return IDealProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected IDealProperty dtoToModelImpl(DealProperty argDto, IDealProperty argModel, DealPropertyId argModelId)
            throws Exception {

        if (argDto == null) {
            return null;
        }
        // A caller-supplied id takes precedence over the dto's own key fields.
        DealPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // The model is looked up through the id only when the caller does not supply one.
            argModel = procureModel(modelId, IDealProperty.class);
        }
        // Superclass fields are filled first, so the assignments below override any overlap.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Get handle to DAO and fill properties
        DealPropertyDAO theDao = (DealPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setDealId(argDto.getDealId());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and every value slot are copied as they are, and null values clear what the model
        // held.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }


    public DealProperty modelToDto(IDealProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }


    /**
     *<b>Template method for directional translation</b><br>
     *  <br>
     *   Fill provided clean dto from IDealProperty<br>
     *   <ol><li>If source model is null, return <b>null</b> (no dto)<br>
     *      </li><li>If target dto is null, we need to create one<br>
     *      </li><li>Populate this from all the values in super classes</li></ol><br>
     * @param argModel IDataModel from where the DTO will be filled.<br>
     * @return DealProperty that has been filled<br>
     * @throws Exception In case of unexpected exceptions<br>
     */
    protected DealProperty modelToDtoImpl(IDealProperty argModel, DealProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new DealProperty();
        }
        // The superclass copies its fields before the DAO fields below are read.
        super.modelToDtoImpl(argModel, argDto);

        // Get handle to DAO and fill properties
        DealPropertyDAO theDao = (DealPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setDealId(theDao.getDealId());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
