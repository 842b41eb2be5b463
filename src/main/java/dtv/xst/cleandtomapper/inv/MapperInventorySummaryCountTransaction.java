/*
 * Converts an inventory summary count transaction between its clean DTO and its persistence model,
 * in both directions. Parent transaction fields go through the inherited POS transaction mapping,
 * and each detail line is handed to the shared detail mapper. On the way into the model, existing
 * detail models are indexed by id before the collection is cleared. Matching lines are then
 * updated in place, and only unmatched lines get new models.
 */
package dtv.xst.cleandtomapper.inv;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.InventorySummaryCountTransaction;
import dtv.xst.cleandto.inv.InventorySummaryCountTransactionDetail;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.inv.IInventorySummaryCountTransaction;
import dtv.xst.dao.inv.IInventorySummaryCountTransactionDetail;
import dtv.xst.dao.inv.InventorySummaryCountTransactionDetailId;
import dtv.xst.dao.inv.impl.InventorySummaryCountTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperInventorySummaryCountTransaction extends MapperPosTransaction {

    // Instance

    private static AtomicReference<MapperInventorySummaryCountTransaction> ATOMICINSTANCE = new AtomicReference<MapperInventorySummaryCountTransaction>();

    /**
     * Lazy singleton without locks. If two threads race, both may build a mapper, but only the
     * first compareAndSet wins. The loser returns the winner's instance, so every caller shares
     * one mapper.
     */
    public static MapperInventorySummaryCountTransaction getInstance() {
        MapperInventorySummaryCountTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperInventorySummaryCountTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Procures a fresh model, with an id derived from the DTO.
     */
    public IInventorySummaryCountTransaction dtoToModel(InventorySummaryCountTransaction argDto) throws Exception {
        return dtoToModel(argDto,  null, null);
    }

    /**
     * Passing an existing model updates it in place. Passing an id skips deriving one from the
     * DTO.
     */
    public IInventorySummaryCountTransaction dtoToModel(InventorySummaryCountTransaction argDto, IInventorySummaryCountTransaction argModel, PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto,  argModel,  argModelId);
    }

    protected IInventorySummaryCountTransaction dtoToModelImpl(InventorySummaryCountTransaction argDto, IInventorySummaryCountTransaction argModel, PosTransactionId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The caller's id wins; otherwise the inherited createModelId builds one from the DTO's
        // key fields.
        PosTransactionId modelId = (argModelId != null ? argModelId : createModelId(argDto));

        // A model is procured only when none is supplied, so one path serves both create and
        // update.
        if (argModel == null) {
            argModel = procureModel(modelId, IInventorySummaryCountTransaction.class);
        }

        //MODEL FROM PARENT
        super.dtoToModelImpl(argDto, argModel, modelId);

        //MODEL FROM CHILD
        InventorySummaryCountTransactionDAO theDao = (InventorySummaryCountTransactionDAO)((IDataModelImpl)argModel).getDAO();
        
        //COLLECTION
        // Existing detail models by id, so they can be reused for matching DTOs
        Map<InventorySummaryCountTransactionDetailId, IInventorySummaryCountTransactionDetail> mapOfInventorySummaryCountTransactionDetailModelsById =
                argModel.getInventorySummaryCountTransactionDetails().stream().collect(Collectors.toMap(e -> (InventorySummaryCountTransactionDetailId) e.getObjectId(), e -> e));

        // Clearing must come after the map above is built, because the map then holds the only
        // references to the old detail models. Clearing first would leave nothing to reuse.
        // Collectors.toMap throws IllegalStateException if two existing details share an id. Old
        // details whose id no DTO line produces drop out of the collection.
        argModel.getInventorySummaryCountTransactionDetails().clear();


        for (InventorySummaryCountTransactionDetail dtoInventorySummaryCountTransactionDetail : argDto.getInventorySummaryCountTransactionDetails()) {
            MapperInventorySummaryCountTransactionDetail mapperInventorySummaryCountTransactionDetail = MapperInventorySummaryCountTransactionDetail.getInstance();
            InventorySummaryCountTransactionDetailId relModelId = mapperInventorySummaryCountTransactionDetail.createModelId(dtoInventorySummaryCountTransactionDetail);
            // Map.get gives null for an id with no existing model, which makes the detail mapper
            // procure a new one. The match depends on the id type's equals and hashCode.
            IInventorySummaryCountTransactionDetail modelInventorySummaryCountTransactionDetail = mapperInventorySummaryCountTransactionDetail.dtoToModel(dtoInventorySummaryCountTransactionDetail, mapOfInventorySummaryCountTransactionDetailModelsById.get(relModelId), relModelId);
            argModel.addInventorySummaryCountTransactionDetail(modelInventorySummaryCountTransactionDetail);
            
        }

        return argModel;
    }

    public InventorySummaryCountTransaction modelToDto(IInventorySummaryCountTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A non-null argDto is filled in place; null makes a new DTO.
     */
    protected InventorySummaryCountTransaction modelToDtoImpl(IInventorySummaryCountTransaction argModel, InventorySummaryCountTransaction argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new InventorySummaryCountTransaction();
        }

        //DTO FROM PARENT
        super.modelToDtoImpl(argModel, argDto);

        //DTO FROM CHILD
        InventorySummaryCountTransactionDAO theDao = (InventorySummaryCountTransactionDAO)((IDataModelImpl)argModel).getDAO();

        //COLLECTION
        List<InventorySummaryCountTransactionDetail> listInventorySummaryCountTransactionDetail = new ArrayList<InventorySummaryCountTransactionDetail>();
        // Builds a fresh list in the model's iteration order. It replaces, rather than merges
        // into, whatever detail list the DTO held.
        for (IInventorySummaryCountTransactionDetail modelInventorySummaryCountTransactionDetail : argModel.getInventorySummaryCountTransactionDetails()) {
            listInventorySummaryCountTransactionDetail.add(MapperInventorySummaryCountTransactionDetail.getInstance().modelToDto(modelInventorySummaryCountTransactionDetail));
        }
        argDto.setInventorySummaryCountTransactionDetails(listInventorySummaryCountTransactionDetail);

        return argDto;
    }

}
