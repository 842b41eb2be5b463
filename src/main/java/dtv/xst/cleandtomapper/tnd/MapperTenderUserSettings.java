package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderUserSettings;
import dtv.xst.cleandto.tnd.TenderUserSettingsProperty;
import dtv.xst.dao.tnd.ITenderUserSettings;
import dtv.xst.dao.tnd.ITenderUserSettingsProperty;
import dtv.xst.dao.tnd.TenderUserSettingsId;
import dtv.xst.dao.tnd.TenderUserSettingsPropertyId;
import dtv.xst.dao.tnd.impl.TenderUserSettingsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Maps between the TenderUserSettings DTO and its ITenderUserSettings model, including the nested
 * property collection. The class holds no per-call state, so one shared instance serves all
 * callers.
 */
public class MapperTenderUserSettings extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperTenderUserSettings> ATOMICINSTANCE = new AtomicReference<MapperTenderUserSettings>();

    /**
     * Obtain a singleton instance of MapperTenderUserSettings
     * @return Mapper
     */
    public static MapperTenderUserSettings getInstance() {
        /**
         * See if we already have an instance
         */
        MapperTenderUserSettings instance = ATOMICINSTANCE.get();
        if (instance == null) {
            /**
             * Create a new instance with atomic reference
             */
            instance = new MapperTenderUserSettings();
            // Two threads can both see null and each build a mapper. compareAndSet lets only the
            // first store its instance, and the loser switches to that stored one, so every caller
            // receives the same object.
            if (!ATOMICINSTANCE.compareAndSet(null, instance)) {
                instance = ATOMICINSTANCE.get(); // use previous
            }
        }
        return instance;
    }

    /**
     * Creates a TenderUserSettingsId instance from a TenderUserSettings
     * @param argDto - TenderUserSettings
     * @return TenderUserSettingsId
     * @throws java.lang.Exception
     */
    public TenderUserSettingsId createModelId(TenderUserSettings argDto) throws Exception {
        // The id is built only from the DTO's key fields. The approval, accept and refund amounts
        // are not part of it.
        TenderUserSettingsId id = new TenderUserSettingsId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderId(argDto.getTenderId());
        id.setGroupId(argDto.getGroupId());
        id.setUsageCode(argDto.getUsageCode());
        id.setEntryMethodCode(argDto.getEntryMethodCode());
        id.setConfigElement(argDto.getConfigElement());
        return id;
    }

    /**
     * Convert a DTO to an ITenderUserSettings
     * @param argDto - TenderUserSettings DTO
     * @return ITenderUserSettings - ITenderUserSettings model
     * @throws java.lang.Exception
     */
    public ITenderUserSettings dtoToModel(TenderUserSettings argDto) throws Exception {
        return dtoToModel(argDto, (ITenderUserSettings)null, (TenderUserSettingsId)null);
    }

    /**
     * Convert a DTO to an ITenderUserSettings
     * @param argDto - TenderUserSettings DTO
     * @param argModel - ITenderUserSettings model. If not provided you should consider calling the alternative interface which will do when a model is not provided.
     * @param argModelId - TenderUserSettingsId. If this parameter is not provided a new TenderUserSettingsId will be created from argDto
     * @throws java.lang.Exception
     */
    public ITenderUserSettings dtoToModel(TenderUserSettings argDto, ITenderUserSettings argModel, TenderUserSettingsId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Convert a TenderUserSettings (argDto data) to a ITenderUserSettings (argModel instance)
     * @param argDto - TenderUserSettings to be converted to a ITenderUserSettings
     * @param argModel - ITenderUserSettings. If this parameter is not provided a new ITenderUserSettings instance will be created behind the scenes and the DTO data will be copied to this instance
     * @param argModelId - TenderUserSettingsId. If this parameter is not provided a new TenderUserSettingsId will be created
     * @return ITenderUserSettings - this is the ITenderUserSettings with the DTO data copied to this instance.
     * @throws java.lang.Exception
     */
    protected ITenderUserSettings dtoToModelImpl(TenderUserSettings argDto, ITenderUserSettings argModel, TenderUserSettingsId argModelId) throws Exception {
        // A null DTO gives null without procuring a model or touching argModel.
        if (argDto == null) {
            return(null);
        }
        // A supplied id is used as given and is not checked against the DTO's key fields.
        TenderUserSettingsId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // A model is procured for the id only when the caller passes none. A supplied model is
            // updated in place.
            argModel = procureModel(modelId, ITenderUserSettings.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Assign to Dao
        TenderUserSettingsDAO theDao = (TenderUserSettingsDAO)(((IDataModelImpl)argModel).getDAO());
        // Key fields are written to the DAO from the DTO even when argModelId was supplied, so the
        // DAO keys follow the DTO rather than the passed id.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setGroupId(argDto.getGroupId());
        theDao.setUsageCode(argDto.getUsageCode());
        theDao.setEntryMethodCode(argDto.getEntryMethodCode());
        theDao.setConfigElement(argDto.getConfigElement());
        theDao.setOnlineFloorApprovalAmount(argDto.getOnlineFloorApprovalAmount());
        theDao.setOnlineCeilingApprovalAmount(argDto.getOnlineCeilingApprovalAmount());
        theDao.setOverTenderLimit(argDto.getOverTenderLimit());
        theDao.setOfflineFloorApprovalAmount(argDto.getOfflineFloorApprovalAmount());
        theDao.setOfflineCeilingApprovalAmount(argDto.getOfflineCeilingApprovalAmount());
        theDao.setMinimumAcceptAmount(argDto.getMinimumAcceptAmount());
        theDao.setMaximumAcceptAmount(argDto.getMaximumAcceptAmount());
        theDao.setMaximumRefundWithReceiptAmount(argDto.getMaximumRefundWithReceiptAmount());
        theDao.setMaximumRefundWithoutReceiptAmount(argDto.getMaximumRefundWithoutReceiptAmount());
                
        // Existing child models are indexed by object id before the list is cleared, so a DTO
        // property whose id matches an old one reuses that model rather than procuring a new one.
        // Collectors.toMap throws IllegalStateException if two existing properties share an id,
        // and a null id or null element in the list also fails here.
        Map<TenderUserSettingsPropertyId, ITenderUserSettingsProperty> mapOfTenderUserSettingsPropertyModelsById = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (TenderUserSettingsPropertyId) e.getObjectId(),   e -> e));
        
        //clean old details
        argModel.getProperties().clear();

        //add in new details
        for(TenderUserSettingsProperty dtoTenderUserSettingsProperty:argDto.getProperties()) {
            MapperTenderUserSettingsProperty mapperTenderUserSettingsProperty = MapperTenderUserSettingsProperty.getInstance();
            // The child id is built from the child DTO's own key fields, not from the parent id.
            // This is the key used to look up the previous model.
            TenderUserSettingsPropertyId relModelId = mapperTenderUserSettingsProperty.createModelId(dtoTenderUserSettingsProperty);
            ITenderUserSettingsProperty modelTenderUserSettingsProperty = mapperTenderUserSettingsProperty.dtoToModel(dtoTenderUserSettingsProperty, mapOfTenderUserSettingsPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderUserSettingsProperty(modelTenderUserSettingsProperty);
        }

        return argModel; 
    }
    
    /**
     * Convert an ITenderUserSettings to a TenderUserSettings
     * @param argModel - ITenderUserSettings
     * @return TenderUserSettings - TenderUserSettings DTO
     * @throws java.lang.Exception
     */
    public TenderUserSettings modelToDto(ITenderUserSettings argModel) throws Exception {
        return modelToDtoImpl(argModel, (TenderUserSettings)null);
    }
    
    /**
     *  Populates a TenderUserSettings with data from an ITenderUserSettings
     * @param argModel - ITenderUserSettings that will be used to populate the TenderUserSettings
     * @param argDto - TenderUserSettings to populate with data from the ITenderUserSettings
     * @return TenderUserSettings populated with data from the ITenderUserSettings.
     * @throws java.lang.Exception
     */
    protected TenderUserSettings modelToDtoImpl(ITenderUserSettings argModel, TenderUserSettings argDto) throws Exception {
        // A null model gives null, and argDto is left untouched.
        if (argModel == null) {
            return(null);
        }
        if (argDto == null) {
            argDto = new TenderUserSettings();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        // Assign to DTO
        TenderUserSettingsDAO theDao = (TenderUserSettingsDAO)(((IDataModelImpl)argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setGroupId(theDao.getGroupId());
        argDto.setUsageCode(theDao.getUsageCode());
        argDto.setEntryMethodCode(theDao.getEntryMethodCode());
        argDto.setConfigElement(theDao.getConfigElement());
        argDto.setOnlineFloorApprovalAmount(theDao.getOnlineFloorApprovalAmount());
        argDto.setOnlineCeilingApprovalAmount(theDao.getOnlineCeilingApprovalAmount());
        argDto.setOverTenderLimit(theDao.getOverTenderLimit());
        argDto.setOfflineFloorApprovalAmount(theDao.getOfflineFloorApprovalAmount());
        argDto.setOfflineCeilingApprovalAmount(theDao.getOfflineCeilingApprovalAmount());
        argDto.setMinimumAcceptAmount(theDao.getMinimumAcceptAmount());
        argDto.setMaximumAcceptAmount(theDao.getMaximumAcceptAmount());
        argDto.setMaximumRefundWithReceiptAmount(theDao.getMaximumRefundWithReceiptAmount());
        argDto.setMaximumRefundWithoutReceiptAmount(theDao.getMaximumRefundWithoutReceiptAmount());
                

        // A fresh list replaces the DTO's properties, so any properties already on a supplied
        // argDto are discarded rather than merged.
        List<TenderUserSettingsProperty> listTenderUserSettingsProperty = new ArrayList<>();
        for(ITenderUserSettingsProperty modelTenderUserSettingsProperty:argModel.getProperties()) {
            // Each child is converted with a new DTO. A null child returns null from modelToDto,
            // and that null is added to the list as is.
            listTenderUserSettingsProperty.add(MapperTenderUserSettingsProperty.getInstance().modelToDto(modelTenderUserSettingsProperty));
        }
        argDto.setProperties(listTenderUserSettingsProperty);


        return argDto;
    }

}
