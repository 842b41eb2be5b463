/*
 * Maps a tender authorization log entry and its child properties between the clean DTO and the
 * persistence model. dtoToModelImpl takes the key from the DTO unless one is passed and obtains a
 * model when none is given. It then writes the key and result columns to the DAO and rebuilds the
 * property collection. For that it hands each child to the shared MapperTenderAuthLogProperty,
 * reusing existing child models whose ids match. modelToDtoImpl runs the reverse: it copies the
 * same columns and turns every child property into a fresh DTO list.
 */
package dtv.xst.cleandtomapper.ttr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.ttr.TenderAuthLog;
import dtv.xst.cleandto.ttr.TenderAuthLogProperty;
import dtv.xst.dao.ttr.ITenderAuthLog;
import dtv.xst.dao.ttr.ITenderAuthLogProperty;
import dtv.xst.dao.ttr.TenderAuthLogId;
import dtv.xst.dao.ttr.TenderAuthLogPropertyId;
import dtv.xst.dao.ttr.impl.TenderAuthLogDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderAuthLog extends AbstractCleanDTOMapper {
    
    /**
     * Holds the single shared mapper; it stays null until the first getInstance call.
     */
    private static AtomicReference<MapperTenderAuthLog> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Racing first calls may each build a mapper, but only the one stored by compareAndSet is ever
     * returned after the race.
     */
    public static MapperTenderAuthLog getInstance() {
        MapperTenderAuthLog mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderAuthLog();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }
    
    /**
     * Builds the seven-part key from the DTO; each part is copied as is, so a null part in the DTO
     * stays null in the id.
     */
    public TenderAuthLogId createModelId(TenderAuthLog argDto) throws Exception {
        TenderAuthLogId id = new TenderAuthLogId();

        id.setOrganizationId(argDto.getOrganizationId());

        id.setRetailLocationId(argDto.getRetailLocationId());

        id.setBusinessDate(argDto.getBusinessDate());

        id.setWorkstationId(argDto.getWorkstationId());

        id.setTransactionSequence(argDto.getTransactionSequence());

        id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        id.setAttemptSequence(argDto.getAttemptSequence());

        return id;
    }

    public ITenderAuthLog dtoToModel(TenderAuthLog argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public ITenderAuthLog dtoToModel(TenderAuthLog argDto, ITenderAuthLog argModel, TenderAuthLogId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderAuthLog dtoToModelImpl(TenderAuthLog argDto, ITenderAuthLog argModel, TenderAuthLogId argModelId) throws Exception {
        if (argDto == null) { 
            return null; 
        }

        // A caller-supplied id wins; otherwise the key is derived from the DTO.
        TenderAuthLogId modelId = argModelId != null ? argModelId : createModelId(argDto); 

        if (argModel == null) {
            argModel = procureModel(modelId, ITenderAuthLog.class);
        }

        super.dtoToModelImpl(argDto, argModel, modelId);

 
        TenderAuthLogDAO theDao = ((TenderAuthLogDAO) ((IDataModelImpl)argModel).getDAO());
        
        // Key columns come from the DTO, not from modelId. If a caller passes an id that differs
        // from the DTO, the DAO's key fields follow the DTO.
        theDao.setOrganizationId(argDto.getOrganizationId());

        theDao.setRetailLocationId(argDto.getRetailLocationId());

        theDao.setBusinessDate(argDto.getBusinessDate());

        theDao.setWorkstationId(argDto.getWorkstationId());

        theDao.setTransactionSequence(argDto.getTransactionSequence());

        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

        theDao.setAttemptSequence(argDto.getAttemptSequence());


        theDao.setResponseCode(argDto.getResponseCode());

        theDao.setReferenceNumber(argDto.getReferenceNumber());

        theDao.setErrorCode(argDto.getErrorCode());

        theDao.setErrorText(argDto.getErrorText());

        theDao.setStartTimestamp(argDto.getStartTimestamp());

        theDao.setEndTimestamp(argDto.getEndTimestamp());

        theDao.setApprovalCode(argDto.getApprovalCode());

        theDao.setAuthType(argDto.getAuthType());

        theDao.setCustomerName(argDto.getCustomerName());


        // Indexes the current child models by id before the collection is cleared. A DTO property
        // with a matching key then updates its earlier model instead of procuring a new one.
        // Collectors.toMap throws IllegalStateException if two existing children share an id.
        final Map<TenderAuthLogPropertyId,ITenderAuthLogProperty> mapOfTenderAuthLogPropertyModelsById 
            = argModel.getProperties().stream()
                .collect(Collectors.toMap(e -> (TenderAuthLogPropertyId) e.getObjectId(), e -> e));

        // Example: the model holds properties with codes A and B, and the DTO carries B and C.
        // After the loop, B is its old model refreshed, C is newly procured, and A is no longer
        // attached. The DTO list alone decides which children remain.
        argModel.getProperties().clear();

        // A DTO with an empty property list leaves the model with no children at all.
        for (TenderAuthLogProperty dtoTenderAuthLogProperty : argDto.getProperties()) {
            MapperTenderAuthLogProperty mapperTenderAuthLogProperty = MapperTenderAuthLogProperty.getInstance();
            TenderAuthLogPropertyId relModelId = mapperTenderAuthLogProperty.createModelId(dtoTenderAuthLogProperty);
            // Passing relModelId spares the child mapper from building the id again. When the map
            // has no entry for that id, the null model makes the child mapper procure a new one.
            ITenderAuthLogProperty modelTenderAuthLogProperty = mapperTenderAuthLogProperty.dtoToModel(dtoTenderAuthLogProperty,  mapOfTenderAuthLogPropertyModelsById.get(relModelId), relModelId);
            argModel.addTenderAuthLogProperty(modelTenderAuthLogProperty);
        }


        return argModel;
    }

    public TenderAuthLog modelToDto(ITenderAuthLog argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderAuthLog modelToDtoImpl(ITenderAuthLog argModel, TenderAuthLog argDto) throws Exception  {
        if (argModel == null) { 
            return null;
        }
        // A caller-supplied DTO is filled in place; otherwise a new one is created.
        if (argDto == null) {
            argDto = new TenderAuthLog();
        }

        super.modelToDtoImpl(argModel, argDto);


        // The model must be an IDataModelImpl whose DAO is a TenderAuthLogDAO, or the casts throw
        // ClassCastException.
        TenderAuthLogDAO theDao = ((TenderAuthLogDAO) ((IDataModelImpl)argModel).getDAO());
        
        argDto.setOrganizationId(theDao.getOrganizationId());

        argDto.setRetailLocationId(theDao.getRetailLocationId());

        argDto.setBusinessDate(theDao.getBusinessDate());

        argDto.setWorkstationId(theDao.getWorkstationId());

        argDto.setTransactionSequence(theDao.getTransactionSequence());

        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

        argDto.setAttemptSequence(theDao.getAttemptSequence());


        argDto.setResponseCode(theDao.getResponseCode());

        argDto.setReferenceNumber(theDao.getReferenceNumber());

        argDto.setErrorCode(theDao.getErrorCode());

        argDto.setErrorText(theDao.getErrorText());

        argDto.setStartTimestamp(theDao.getStartTimestamp());

        argDto.setEndTimestamp(theDao.getEndTimestamp());

        argDto.setApprovalCode(theDao.getApprovalCode());

        argDto.setAuthType(theDao.getAuthType());

        argDto.setCustomerName(theDao.getCustomerName());


        // A new list is built on each call and replaces any list already on the DTO. A model
        // without properties yields an empty list, not null.
        List<TenderAuthLogProperty> listTenderAuthLogProperty = new ArrayList<>();
        for (ITenderAuthLogProperty modelTenderAuthLogProperty : argModel.getProperties()) {
            listTenderAuthLogProperty.add(MapperTenderAuthLogProperty.getInstance().modelToDto(modelTenderAuthLogProperty));
        }
        argDto.setProperties(listTenderAuthLogProperty);

        return argDto;
    }
}
