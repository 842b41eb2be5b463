package dtv.xst.cleandtomapper.countrypack.cpaf;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueLog;
import dtv.xst.cleandto.countrypack.cpaf.PafNfeQueueLogProperty;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLog;
import dtv.xst.dao.countrypack.cpaf.IPafNfeQueueLogProperty;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogId;
import dtv.xst.dao.countrypack.cpaf.PafNfeQueueLogPropertyId;
import dtv.xst.dao.countrypack.cpaf.impl.PafNfeQueueLogDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
* MapperPafNfeQueueLog Class for mapping between Clean DTO and DataModel
*
*/

public class MapperPafNfeQueueLog extends AbstractCleanDTOMapper {
    
    /**
     * Holds the one shared mapper; it starts empty and is filled lazily by getInstance.
     */
    private static AtomicReference<MapperPafNfeQueueLog> ATOMICINSTANCE = new AtomicReference<MapperPafNfeQueueLog>();

    /** Returns an instance of this mapper */
    public static MapperPafNfeQueueLog getInstance() {
        MapperPafNfeQueueLog mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafNfeQueueLog();
            // Two threads can both see null and build a mapper; compareAndSet lets only the first
            // publish, and the loser returns the published one, so all callers share a single
            // instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
    * Creates an instance of PafNfeQueueLogId and sets its fields from dto
    * 
    * @param argDto Clean DTO used to create our modelId
    * 
    * @return PafNfeQueueLogId modelId
    * 
    */
    public PafNfeQueueLogId createModelId(PafNfeQueueLog argDto) throws Exception {
        PafNfeQueueLogId id = new PafNfeQueueLogId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSequence(argDto.getSequence());
        return id;
    }

    /**
    * Transforms a PafNfeQueueLog DTO to an IPafNfeQueueLog Model
    * 
    * @param argDto PafNfeQueueLog to be transformed
    * 
    * @return IPafNfeQueueLog Model from argDto
    * 
    */
    public IPafNfeQueueLog dtoToModel(PafNfeQueueLog argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
    * Transforms a PafNfeQueueLog DTO to an IPafNfeQueueLog Model
    * 
    * @param argDto PafNfeQueueLog to be transformed
    * @param argModel IPafNfeQueueLog to be copied into
    * 
    * @return IPafNfeQueueLog Model from argDto
    * 
    */
    public IPafNfeQueueLog dtoToModel(PafNfeQueueLog argDto, IPafNfeQueueLog argModel, PafNfeQueueLogId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
    * Transforms a PafNfeQueueLog DTO to an IPafNfeQueueLog Model
    * 
    * @param argDto PafNfeQueueLog to be transformed
    * 
    * @return IPafNfeQueueLog Model from argDto
    * 
    */
    protected IPafNfeQueueLog dtoToModelImpl(PafNfeQueueLog argDto, IPafNfeQueueLog argModel, PafNfeQueueLogId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // A caller-supplied id wins over one built from the DTO, so the parent mapper can pass the
        // id it already used to look up an existing child.
        PafNfeQueueLogId modelId = (argModelId!=null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only when no model is given is one procured by id, so a model passed in is updated
            // in place rather than replaced.
            argModel = procureModel(modelId, IPafNfeQueueLog.class);
        }
        // The superclass step runs before the DAO fields are copied, so any field both set ends
        // with the DTO value copied here.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes the model is backed by a PafNfeQueueLogDAO; any other implementation
        // fails here with a ClassCastException.
        PafNfeQueueLogDAO theDao = (PafNfeQueueLogDAO) ((IDataModelImpl)argModel).getDAO();
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSequence(argDto.getSequence());
        theDao.setStatusCode(argDto.getStatusCode());
        theDao.setResponseCode(argDto.getResponseCode());
        theDao.setResponseText(argDto.getResponseText());
        theDao.setSource(argDto.getSource());
        // Existing properties are indexed by object id before the list is cleared, so a DTO
        // property with a matching id updates its old model instead of making a new one.
        // Collectors.toMap throws on two properties with the same id.
        Map<PafNfeQueueLogPropertyId, IPafNfeQueueLogProperty> mapOfPafNfeQueueLogPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap((e -> ((PafNfeQueueLogPropertyId)e.getObjectId())), e -> e));
        // Clearing means properties absent from the DTO are dropped from the model; an empty DTO
        // list leaves the model with no properties.
        argModel.getProperties().clear();
        for (PafNfeQueueLogProperty dtoPafNfeQueueLogProperty : argDto.getProperties()) {
        	MapperPafNfeQueueLogProperty mapperPafNfeQueueLogProperty = MapperPafNfeQueueLogProperty.getInstance();
            PafNfeQueueLogPropertyId relModelId = mapperPafNfeQueueLogProperty.createModelId(dtoPafNfeQueueLogProperty);
            // When no old property has this id, the map returns null and the child mapper procures
            // a fresh model.
            IPafNfeQueueLogProperty modelPafNfeQueueLogProperty = mapperPafNfeQueueLogProperty.dtoToModel(dtoPafNfeQueueLogProperty,  mapOfPafNfeQueueLogPropertyModelsById.get(relModelId), relModelId);
            argModel.addPafNfeQueueLogProperty(modelPafNfeQueueLogProperty);
        }
    	return argModel;
    }

    /**
    * Transforms a IPafNfeQueueLog Model to a PafNfeQueueLog DTO
    * 
    * @param argModel IPafNfeQueueLog to be transformed
    * 
    * @return PafNfeQueueLog DTO from argModel
    * 
    */
    public PafNfeQueueLog modelToDto(IPafNfeQueueLog argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
    * Transforms a IPafNfeQueueLog Model to a PafNfeQueueLog DTO
    * 
    * @param argModel IPafNfeQueueLog to be transformed
    * 
    * @return PafNfeQueueLog DTO from argModel
    * 
    */
    protected PafNfeQueueLog modelToDtoImpl(IPafNfeQueueLog argModel, PafNfeQueueLog argDto) throws Exception {
        // A null model maps to a null DTO rather than an empty one.
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new PafNfeQueueLog();
        }
        super.modelToDtoImpl(argModel, argDto); 
        PafNfeQueueLogDAO theDao = (PafNfeQueueLogDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSequence(theDao.getSequence());
        argDto.setStatusCode(theDao.getStatusCode());
        argDto.setResponseCode(theDao.getResponseCode());
        argDto.setResponseText(theDao.getResponseText());
        argDto.setSource(theDao.getSource());
        List<PafNfeQueueLogProperty> listPafNfeQueueLogProperty = new ArrayList<PafNfeQueueLogProperty>();
        // Properties are converted one by one in the model's order; the DTO always receives a new
        // list, empty when the model has none.
        for (IPafNfeQueueLogProperty modelPafNfeQueueLogProperty : argModel.getProperties()) {
            listPafNfeQueueLogProperty.add(MapperPafNfeQueueLogProperty.getInstance().modelToDto(modelPafNfeQueueLogProperty));
        }
        argDto.setProperties(listPafNfeQueueLogProperty);
        return argDto;
    }
}
