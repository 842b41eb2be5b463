package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueLogProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* MapperPafNfeQueueLogProperty Class for mapping between Clean DTO and DataModel
*
*/

public class MapperPafNfeQueueLogProperty extends AbstractCleanDTOMapper {
    
    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperPafNfeQueueLogProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeQueueLogProperty>();

    /** Returns an instance of this mapper */
    public static MapperPafNfeQueueLogProperty getInstance() {
        MapperPafNfeQueueLogProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueLogProperty();
            // If another thread published first, its instance is returned and this one is
            // discarded, so every caller sees the same mapper.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates an instance of PafNfeQueueLogPropertyId and sets its fields from dto
    * 
    * @param argDto Clean DTO used to create our modelId
    * 
    * @return PafNfeQueueLogPropertyId modelId
    * 
    */
    public PafNfeQueueLogPropertyId createModelId(PafNfeQueueLogProperty argDto) throws Exception {
        // The id adds the property code to the five parent log keys, so each code is unique within
        // one log entry; the parent matches existing properties by this id.
        PafNfeQueueLogPropertyId id = new PafNfeQueueLogPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSequence(argDto.getSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
    * Transforms a PafNfeQueueLogProperty DTO to an IPafNfeQueueLogProperty Model
    * 
    * @param argDto PafNfeQueueLogProperty to be transformed
    * 
    * @return IPafNfeQueueLogProperty Model from argDto
    * 
    */
    public IPafNfeQueueLogProperty dtoToModel(PafNfeQueueLogProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Transforms a PafNfeQueueLogProperty DTO to an IPafNfeQueueLogProperty Model
    * 
    * @param argDto PafNfeQueueLogProperty to be transformed
    * @param argModel IPafNfeQueueLogProperty to be copied into
    * 
    * @return IPafNfeQueueLogProperty Model from argDto
    * 
    */
    public IPafNfeQueueLogProperty dtoToModel(PafNfeQueueLogProperty argDto, IPafNfeQueueLogProperty argModel, PafNfeQueueLogPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Transforms a PafNfeQueueLogProperty DTO to an IPafNfeQueueLogProperty Model
    * 
    * @param argDto PafNfeQueueLogProperty to be transformed
    * 
    * @return IPafNfeQueueLogProperty Model from argDto
    * 
    */
    protected IPafNfeQueueLogProperty dtoToModelImpl(PafNfeQueueLogProperty argDto, IPafNfeQueueLogProperty argModel, PafNfeQueueLogPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The parent log mapper passes the id it used for lookup, so it is not rebuilt; a direct
        // call builds it from the DTO.
        PafNfeQueueLogPropertyId modelId = (argModelId!=null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when none is given; a model passed by the parent is
            // overwritten field by field.
            argModel = procureModel(modelId, IPafNfeQueueLogProperty.class);
        }
        // The superclass step runs first, and the key and value fields copied after it take the
        // DTO values.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes a PafNfeQueueLogPropertyDAO backs the model; any other implementation
        // throws ClassCastException.
        PafNfeQueueLogPropertyDAO theDao = (PafNfeQueueLogPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSequence(argDto.getSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    	return argModel;
    }

    /**
    * Transforms a IPafNfeQueueLogProperty Model to a PafNfeQueueLogProperty DTO
    * 
    * @param argModel IPafNfeQueueLogProperty to be transformed
    * 
    * @return PafNfeQueueLogProperty DTO from argModel
    * 
    */
    public PafNfeQueueLogProperty modelToDto(IPafNfeQueueLogProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Transforms a IPafNfeQueueLogProperty Model to a PafNfeQueueLogProperty DTO
    * 
    * @param argModel IPafNfeQueueLogProperty to be transformed
    * 
    * @return PafNfeQueueLogProperty DTO from argModel
    * 
    */
    protected PafNfeQueueLogProperty modelToDtoImpl(IPafNfeQueueLogProperty argModel, PafNfeQueueLogProperty argDto) throws Exception {
        // A null model yields null, so callers building lists may receive null entries.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueLogProperty();
        }
        super.modelToDtoImpl(argModel, argDto); 
        PafNfeQueueLogPropertyDAO theDao = (PafNfeQueueLogPropertyDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSequence(theDao.getSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
