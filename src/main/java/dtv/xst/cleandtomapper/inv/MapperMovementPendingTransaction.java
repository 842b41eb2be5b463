/*
 * Converts movement-pending transactions between DTO and persistence model, building on the POS
 * transaction mapper it extends. The key is a PosTransactionId, either supplied or produced by the
 * inherited createModelId. After the superclass call has handled its part, only the line-item
 * collection is dealt with here: existing line items are matched by id and each DTO line item goes
 * through MapperMovementPendingTransactionLineItem. The reverse direction lets the superclass fill
 * a new MovementPendingTransaction and then converts each model line item through the same
 * line-item mapper.
 */
package dtv.xst.cleandtomapper.inv;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.inv.MovementPendingTransaction;
import dtv.xst.cleandto.inv.MovementPendingTransactionLineItem;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.inv.IMovementPendingTransaction;
import dtv.xst.dao.inv.IMovementPendingTransactionLineItem;
import dtv.xst.dao.inv.MovementPendingTransactionLineItemId;
import dtv.xst.dao.inv.impl.MovementPendingTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for MovementPendingTransaction
 */

public class MapperMovementPendingTransaction extends MapperPosTransaction {

    /**
     * Holds this subclass's own shared instance, separate from any instance the parent mapper
     * keeps.
     */
    private static AtomicReference<MapperMovementPendingTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * If another thread stores its mapper first, compareAndSet fails and that stored one is
     * returned, so every caller shares a single instance.
     */
    public static MapperMovementPendingTransaction getInstance() {
        MapperMovementPendingTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {

            mapper = new MapperMovementPendingTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    public IMovementPendingTransaction dtoToModel(MovementPendingTransaction argDto) throws Exception {

        return dtoToModel(argDto, null, null);

    }

    public IMovementPendingTransaction dtoToModel(MovementPendingTransaction argDto,IMovementPendingTransaction argModel, PosTransactionId argModelId) throws Exception {


        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * Returns null for a null DTO; a given model is updated in place instead of procuring one.
     */
    protected IMovementPendingTransaction dtoToModelImpl(MovementPendingTransaction argDto, IMovementPendingTransaction argModel, PosTransactionId argModelId) throws Exception {

        if (argDto == null) {
            return null;
        }

        // The id comes from the caller or from createModelId, which this class does not declare
        // and so inherits.
        PosTransactionId modelId = (argModelId != null)?argModelId:createModelId(argDto);

        if(argModel == null) {
            argModel = procureModel(modelId,IMovementPendingTransaction.class);
        }

        // Model and id are passed to the superclass before line items are reconciled, so the
        // collection below is rebuilt after that step.
        super.dtoToModelImpl(argDto, argModel, modelId);

        MovementPendingTransactionDAO theDao = (MovementPendingTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        // Existing line items are indexed by id before the clear so matching DTO line items can
        // reuse them; Collectors.toMap throws IllegalStateException if two existing line items
        // share an id.
        Map<MovementPendingTransactionLineItemId, IMovementPendingTransactionLineItem> mapOfMovementPendingTransactionLineItemModelsById =
                argModel.getMovementPendingTransactionLineItems().stream()
                        .collect(Collectors.toMap(e -> (MovementPendingTransactionLineItemId) e.getObjectId(), e -> e));

        // Line items absent from the DTO are not added back by the loop below.
        argModel.getMovementPendingTransactionLineItems().clear();

        for (MovementPendingTransactionLineItem dtoMovementPendingTransactionLineItem :  argDto.getMovementPendingTransactionLineItems()) {
            MapperMovementPendingTransactionLineItem mapperMovementPendingTransactionLineItem = MapperMovementPendingTransactionLineItem.getInstance();

            // A matching existing line item is passed in and updated; with no match, get returns
            // null and the line-item mapper procures one for relModelId.
            MovementPendingTransactionLineItemId relModelId = mapperMovementPendingTransactionLineItem.createModelId(dtoMovementPendingTransactionLineItem);
            IMovementPendingTransactionLineItem modelMovementPendingTransactionLineItem = mapperMovementPendingTransactionLineItem.dtoToModel(dtoMovementPendingTransactionLineItem,
                    mapOfMovementPendingTransactionLineItemModelsById.get(relModelId),
                    relModelId);
            argModel.addMovementPendingTransactionLineItem(modelMovementPendingTransactionLineItem);
        }

        return argModel;
    }

    public MovementPendingTransaction modelToDto(IMovementPendingTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected MovementPendingTransaction modelToDtoImpl(IMovementPendingTransaction argModel, MovementPendingTransaction argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            // Created here so the superclass call and the line-item code below fill the same
            // MovementPendingTransaction instance.
            argDto = new MovementPendingTransaction();
        }

        super.modelToDtoImpl(argModel, argDto);
        MovementPendingTransactionDAO theDao = (MovementPendingTransactionDAO) ((IDataModelImpl) argModel).getDAO();


        // Rebuilt on every call in the model's order; a model with no line items gives an empty
        // list, not null.
        List<MovementPendingTransactionLineItem> listMovementPendingTransactionLineItem = new ArrayList<>();
        for(IMovementPendingTransactionLineItem modelMovementPendingTransactionLineItem : argModel.getMovementPendingTransactionLineItems()) {
            listMovementPendingTransactionLineItem.add(MapperMovementPendingTransactionLineItem.getInstance().modelToDto(modelMovementPendingTransactionLineItem));
        }
        argDto.setMovementPendingTransactionLineItems(listMovementPendingTransactionLineItem);

        return argDto;
    }

}
