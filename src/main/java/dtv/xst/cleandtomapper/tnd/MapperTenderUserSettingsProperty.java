package dtv.xst.cleandtomapper.tnd;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tnd.TenderUserSettingsProperty;
import dtv.xst.dao.tnd.ITenderUserSettingsProperty;
import dtv.xst.dao.tnd.TenderUserSettingsPropertyId;
import dtv.xst.dao.tnd.impl.TenderUserSettingsPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps one TenderUserSettingsProperty DTO to and from its model. It is used for each child
 * property by MapperTenderUserSettings and keeps no per-call state.
 */
public class MapperTenderUserSettingsProperty extends AbstractCleanDTOMapper {

    private static AtomicReference<MapperTenderUserSettingsProperty> ATOMICINSTANCE = new AtomicReference<MapperTenderUserSettingsProperty>();

    /**
     * Obtain a singleton instance of MapperTenderUserSettingsProperty
     * @return Mapper
     */
    public static MapperTenderUserSettingsProperty getInstance() {
        /**
         * See if we already have an instance
         */
        MapperTenderUserSettingsProperty instance = ATOMICINSTANCE.get();
        if (instance == null) {
            /**
             * Create a new instance with atomic reference
             */
            instance = new MapperTenderUserSettingsProperty();
            // Only the first instance stored wins. A racing thread drops its own new instance and
            // uses the stored one.
            if (!ATOMICINSTANCE.compareAndSet(null, instance)) {
                instance = ATOMICINSTANCE.get(); // use previous
            }
        }
        return instance;
    }

    /**
     * Creates a TenderUserSettingsPropertyId instance from a TenderUserSettingsProperty
     * @param argDto - TenderUserSettingsProperty
     * @return TenderUserSettingsPropertyId
     * @throws java.lang.Exception
     */
    public TenderUserSettingsPropertyId createModelId(TenderUserSettingsProperty argDto) throws Exception {
        // The property id is the parent's key fields plus propertyCode. Two DTO properties under
        // the same parent with equal propertyCode therefore get equal ids.
        TenderUserSettingsPropertyId id = new TenderUserSettingsPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setTenderId(argDto.getTenderId());
        id.setGroupId(argDto.getGroupId());
        id.setUsageCode(argDto.getUsageCode());
        id.setEntryMethodCode(argDto.getEntryMethodCode());
        id.setConfigElement(argDto.getConfigElement());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Convert a DTO to an ITenderUserSettingsProperty
     * @param argDto - TenderUserSettingsProperty DTO
     * @return ITenderUserSettingsProperty - ITenderUserSettingsProperty model
     * @throws java.lang.Exception
     */
    public ITenderUserSettingsProperty dtoToModel(TenderUserSettingsProperty argDto) throws Exception {
        return dtoToModel(argDto, (ITenderUserSettingsProperty)null, (TenderUserSettingsPropertyId)null);
    }

    /**
     * Convert a DTO to an ITenderUserSettingsProperty
     * @param argDto - TenderUserSettingsProperty DTO
     * @param argModel - ITenderUserSettingsProperty model. If not provided you should consider calling the alternative interface which will do when a model is not provided.
     * @param argModelId - TenderUserSettingsPropertyId. If this parameter is not provided a new TenderUserSettingsPropertyId will be created from argDto
     * @throws java.lang.Exception
     */
    public ITenderUserSettingsProperty dtoToModel(TenderUserSettingsProperty argDto, ITenderUserSettingsProperty argModel, TenderUserSettingsPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Convert a TenderUserSettingsProperty (argDto data) to a ITenderUserSettingsProperty (argModel instance)
     * @param argDto - TenderUserSettingsProperty to be converted to a ITenderUserSettingsProperty
     * @param argModel - ITenderUserSettingsProperty. If this parameter is not provided a new ITenderUserSettingsProperty instance will be created behind the scenes and the DTO data will be copied to this instance
     * @param argModelId - TenderUserSettingsPropertyId. If this parameter is not provided a new TenderUserSettingsPropertyId will be created
     * @return ITenderUserSettingsProperty - this is the ITenderUserSettingsProperty with the DTO data copied to this instance.
     * @throws java.lang.Exception
     */
    protected ITenderUserSettingsProperty dtoToModelImpl(TenderUserSettingsProperty argDto, ITenderUserSettingsProperty argModel, TenderUserSettingsPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return(null);
        }
        // When the parent mapper calls this method, it always passes an id, so createModelId runs
        // here only for direct callers that pass null.
        TenderUserSettingsPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        if (argModel == null) {
            // The model is procured only when none is supplied. The parent mapper passes null for
            // properties with no previous model of the same id.
            argModel = procureModel(modelId, ITenderUserSettingsProperty.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);
        
        // Assign to Dao
        TenderUserSettingsPropertyDAO theDao = (TenderUserSettingsPropertyDAO)(((IDataModelImpl)argModel).getDAO());
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setTenderId(argDto.getTenderId());
        theDao.setGroupId(argDto.getGroupId());
        theDao.setUsageCode(argDto.getUsageCode());
        theDao.setEntryMethodCode(argDto.getEntryMethodCode());
        theDao.setConfigElement(argDto.getConfigElement());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as given, so values not matching the type are
        // carried through, not cleared.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
                

        return argModel; 
    }
    
    /**
     * Convert an ITenderUserSettingsProperty to a TenderUserSettingsProperty
     * @param argModel - ITenderUserSettingsProperty
     * @return TenderUserSettingsProperty - TenderUserSettingsProperty DTO
     * @throws java.lang.Exception
     */
    public TenderUserSettingsProperty modelToDto(ITenderUserSettingsProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, (TenderUserSettingsProperty)null);
    }
    
    /**
     *  Populates a TenderUserSettingsProperty with data from an ITenderUserSettingsProperty
     * @param argModel - ITenderUserSettingsProperty that will be used to populate the TenderUserSettingsProperty
     * @param argDto - TenderUserSettingsProperty to populate with data from the ITenderUserSettingsProperty
     * @return TenderUserSettingsProperty populated with data from the ITenderUserSettingsProperty.
     * @throws java.lang.Exception
     */
    protected TenderUserSettingsProperty modelToDtoImpl(ITenderUserSettingsProperty argModel, TenderUserSettingsProperty argDto) throws Exception {
        // A null model gives null, which the parent mapper adds to its list unchanged.
        if (argModel == null) {
            return(null);
        }
        if (argDto == null) {
            argDto = new TenderUserSettingsProperty();
        }
        
        super.modelToDtoImpl(argModel, argDto);
        
        // Assign to DTO
        TenderUserSettingsPropertyDAO theDao = (TenderUserSettingsPropertyDAO)(((IDataModelImpl)argModel).getDAO());
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setTenderId(theDao.getTenderId());
        argDto.setGroupId(theDao.getGroupId());
        argDto.setUsageCode(theDao.getUsageCode());
        argDto.setEntryMethodCode(theDao.getEntryMethodCode());
        argDto.setConfigElement(theDao.getConfigElement());
        argDto.setPropertyCode(theDao.getPropertyCode());
        // The type and every value field are copied back whatever the type, so a round trip keeps
        // all of them.
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
                

        return argDto;
    }

}
