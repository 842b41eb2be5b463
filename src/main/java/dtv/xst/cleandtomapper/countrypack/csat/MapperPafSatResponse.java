/*
 * Converts a PafSatResponse record between its DTO and its data model in both directions, along
 * with its list of child properties. On the way in, a key of organization, location, workstation,
 * queue sequence and session id selects or procures the model. Every scalar field is then copied
 * into its PafSatResponseDAO, and the child list is rebuilt through MapperPafSatResponseProperty,
 * reusing existing children whose keys match. On the way out the DAO fields are copied back and
 * each child is converted into a new list.
 */
package dtv.xst.cleandtomapper.countrypack.csat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.countrypack.csat.PafSatResponse;
import dtv.xst.cleandto.countrypack.csat.PafSatResponseProperty;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;
import dtv.xst.dao.countrypack.csat.IPafSatResponseProperty;
import dtv.xst.dao.countrypack.csat.PafSatResponseId;
import dtv.xst.dao.countrypack.csat.PafSatResponsePropertyId;
import dtv.xst.dao.countrypack.csat.impl.PafSatResponseDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPafSatResponse extends AbstractCleanDTOMapper {

    /**
     * Empty until the first getInstance call stores the shared mapper.
     */
    private static AtomicReference<MapperPafSatResponse> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * A thread that loses the first-use race drops its own mapper and returns the one
     * compareAndSet stored, so all callers share one.
     */
    public static MapperPafSatResponse getInstance() {
        MapperPafSatResponse mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperPafSatResponse();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the key from the DTO alone; a null DTO throws NullPointerException here.
     */
    public PafSatResponseId createModelId(PafSatResponse argDto) throws Exception {

        PafSatResponseId id = new PafSatResponseId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setRetailLocationId(argDto.getRetailLocationId());
        id.setWorkstationId(argDto.getWorkstationId());
        id.setQueueSequence(argDto.getQueueSequence());
        id.setSessionId(argDto.getSessionId());

        return id;
    }
    
    public IPafSatResponse dtoToModel(PafSatResponse argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IPafSatResponse dtoToModel(PafSatResponse argDto, IPafSatResponse argModel, PafSatResponseId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * A null DTO gives null. A supplied key or model is used as is; otherwise the key is built
     * from the DTO and procureModel supplies the model. The DAO key fields are then written from
     * the DTO, not from the key used for lookup.
     */
    protected IPafSatResponse dtoToModelImpl(PafSatResponse argDto, IPafSatResponse argModel, PafSatResponseId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        PafSatResponseId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IPafSatResponse.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

        // Needs a model backed by PafSatResponseDAO, or the cast throws ClassCastException.
        PafSatResponseDAO theDao = (PafSatResponseDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setQueueSequence(argDto.getQueueSequence());
        theDao.setSessionId(argDto.getSessionId());
        // Non-key fields are copied one to one with no checks, so each DTO value, null included,
        // goes straight to the DAO.
        theDao.setCodeSate(argDto.getCodeSate());
        theDao.setMessageSate(argDto.getMessageSate());
        theDao.setCodeAlert(argDto.getCodeAlert());
        theDao.setMessageAlert(argDto.getMessageAlert());
        theDao.setXmlString(argDto.getXmlString());
        theDao.setTimeStamp(argDto.getTimeStamp());
        theDao.setChave(argDto.getChave());
        theDao.setTotalAmount(argDto.getTotalAmount());
        theDao.setCpfCnpjValue(argDto.getCpfCnpjValue());
        theDao.setSignatureQRCODE(argDto.getSignatureQRCODE());
        theDao.setSuccess(argDto.getSuccess());
        theDao.setTimeout(argDto.getTimeout());
        
        // Indexing existing children before the clear lets a DTO property with the same key update
        // that model; children the DTO lacks are left out of the rebuilt list. Two existing
        // children with equal keys make Collectors.toMap throw IllegalStateException.
        Map<PafSatResponsePropertyId, IPafSatResponseProperty> mapOfPafSatResponsePropertyModelsById = 
                argModel.getProperties().stream().collect(Collectors.toMap(e -> (PafSatResponsePropertyId) e.getObjectId(), e -> e));

        argModel.getProperties().clear();
        // Example: the model has children X and Y and the DTO has Y and Z; Y is updated in place,
        // Z is procured by its mapper and X is dropped. A null DTO list throws
        // NullPointerException.
        for (PafSatResponseProperty dtoPafSatResponseProperty : argDto.getProperties()) {
            MapperPafSatResponseProperty mapperPafSatResponseProperty = MapperPafSatResponseProperty.getInstance();
            PafSatResponsePropertyId relModelId = mapperPafSatResponseProperty.createModelId(dtoPafSatResponseProperty);
            IPafSatResponseProperty modelPafSatResponseProperty = mapperPafSatResponseProperty.dtoToModel(dtoPafSatResponseProperty, mapOfPafSatResponsePropertyModelsById.get(relModelId), relModelId);
            argModel.addPafSatResponseProperty(modelPafSatResponseProperty);
        }

        return argModel;
    }

    public PafSatResponse modelToDto(IPafSatResponse argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model gives null; otherwise the given DTO, or a new one, is filled after the
     * superclass step.
     */
    protected PafSatResponse modelToDtoImpl(IPafSatResponse argModel, PafSatResponse argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new PafSatResponse();
        }

        super.modelToDtoImpl(argModel, argDto);

        PafSatResponseDAO theDao = (PafSatResponseDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setQueueSequence(theDao.getQueueSequence());
        argDto.setSessionId(theDao.getSessionId());
        argDto.setCodeSate(theDao.getCodeSate());
        argDto.setMessageSate(theDao.getMessageSate());
        argDto.setCodeAlert(theDao.getCodeAlert());
        argDto.setMessageAlert(theDao.getMessageAlert());
        argDto.setXmlString(theDao.getXmlString());
        argDto.setTimeStamp(theDao.getTimeStamp());
        argDto.setChave(theDao.getChave());
        argDto.setTotalAmount(theDao.getTotalAmount());
        argDto.setCpfCnpjValue(theDao.getCpfCnpjValue());
        argDto.setSignatureQRCODE(theDao.getSignatureQRCODE());
        argDto.setSuccess(theDao.getSuccess());
        argDto.setTimeout(theDao.getTimeout());

        // A fresh list replaces the DTO's children every time, in model order, and is empty rather
        // than null when there are none.
        List<PafSatResponseProperty> listPafSatResponseProperty = new ArrayList<>();
        for (IPafSatResponseProperty modelPafSatResponseProperty : argModel.getProperties()) {
            listPafSatResponseProperty.add(MapperPafSatResponseProperty.getInstance().modelToDto(modelPafSatResponseProperty));
        }
        argDto.setProperties(listPafSatResponseProperty);

        return argDto;
    }

}
