package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueuePropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueuePropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
* MapperPafNfeQueueProperty Class for mapping between Clean DTO and DataModel
*
*/

public class MapperPafNfeQueueProperty extends AbstractCleanDTOMapper {
    
    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperPafNfeQueueProperty> ATOMICINSTANCE = new AtomicReference<MapperPafNfeQueueProperty>();

    /** Returns an instance of this mapper */
    public static MapperPafNfeQueueProperty getInstance() {
        MapperPafNfeQueueProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueProperty();
            // Losing the compareAndSet race returns the instance that won, so at most one mapper
            // is ever published.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates an instance of PafNfeQueuePropertyId and sets its fields from dto
    * 
    * @param argDto Clean DTO used to create our modelId
    * 
    * @return PafNfeQueuePropertyId modelId
    * 
    */
    public PafNfeQueuePropertyId createModelId(PafNfeQueueProperty argDto) throws Exception {
        // Unlike the log property id, this id has no sequence: the property code sits directly
        // under the queue keys.
        PafNfeQueuePropertyId id = new PafNfeQueuePropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
    * Transforms a PafNfeQueueProperty DTO to an IPafNfeQueueProperty Model
    * 
    * @param argDto PafNfeQueueProperty to be transformed
    * 
    * @return IPafNfeQueueProperty Model from argDto
    * 
    */
    public IPafNfeQueueProperty dtoToModel(PafNfeQueueProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Transforms a PafNfeQueueProperty DTO to an IPafNfeQueueProperty Model
    * 
    * @param argDto PafNfeQueueProperty to be transformed
    * @param argModel IPafNfeQueueProperty to be copied into
    * 
    * @return IPafNfeQueueProperty Model from argDto
    * 
    */
    public IPafNfeQueueProperty dtoToModel(PafNfeQueueProperty argDto, IPafNfeQueueProperty argModel, PafNfeQueuePropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Transforms a PafNfeQueueProperty DTO to an IPafNfeQueueProperty Model
    * 
    * @param argDto PafNfeQueueProperty to be transformed
    * 
    * @return IPafNfeQueueProperty Model from argDto
    * 
    */
    protected IPafNfeQueueProperty dtoToModelImpl(PafNfeQueueProperty argDto, IPafNfeQueueProperty argModel, PafNfeQueuePropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A given id is used as is; otherwise it is built from the DTO, so the id and the DTO key
        // fields can differ if a caller passes a mismatched id.
        PafNfeQueuePropertyId modelId = (argModelId!=null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when none is supplied; a supplied model is updated in
            // place.
            argModel = procureModel(modelId, IPafNfeQueueProperty.class);
        }
        // The superclass step runs first; the DAO fields below then take the DTO values.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes a PafNfeQueuePropertyDAO backs the model; any other implementation
        // throws ClassCastException.
        PafNfeQueuePropertyDAO theDao = (PafNfeQueuePropertyDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setPropertyCode(argDto.getPropertyCode());
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());
    	return argModel;
    }

    /**
    * Transforms a IPafNfeQueueProperty Model to a PafNfeQueueProperty DTO
    * 
    * @param argModel IPafNfeQueueProperty to be transformed
    * 
    * @return PafNfeQueueProperty DTO from argModel
    * 
    */
    public PafNfeQueueProperty modelToDto(IPafNfeQueueProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Transforms a IPafNfeQueueProperty Model to a PafNfeQueueProperty DTO
    * 
    * @param argModel IPafNfeQueueProperty to be transformed
    * 
    * @return PafNfeQueueProperty DTO from argModel
    * 
    */
    protected PafNfeQueueProperty modelToDtoImpl(IPafNfeQueueProperty argModel, PafNfeQueueProperty argDto) throws Exception {
        // A null model maps to null instead of an empty DTO.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueProperty();
        }
        super.modelToDtoImpl(argModel, argDto); 
        PafNfeQueuePropertyDAO theDao = (PafNfeQueuePropertyDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());
        return argDto;
    }
}
