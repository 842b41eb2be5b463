/*
 * Converts between the gift registry transaction DTO and its persistence model in both directions,
 * reusing the inherited POS transaction mapping for the shared fields and copying only the
 * registry id itself. Each direction runs the superclass step first on the same target object and
 * then writes the registry id straight through the model's DAO. One shared instance is handed out
 * by getInstance.
 */
package dtv.xst.cleandtomapper.trn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.GiftRegistryTransaction;
import dtv.xst.dao.trn.IGiftRegistryTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.impl.GiftRegistryTransactionDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperGiftRegistryTransaction extends MapperPosTransaction {

    private static AtomicReference<MapperGiftRegistryTransaction> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperGiftRegistryTransaction getInstance() {
        // Two threads may both see null and build a mapper; compareAndSet lets only the first one
        // publish it, and the loser returns the published instance so every caller ends up with
        // the same object.
        MapperGiftRegistryTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperGiftRegistryTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public IGiftRegistryTransaction dtoToModel(GiftRegistryTransaction argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IGiftRegistryTransaction dtoToModel(GiftRegistryTransaction argDto,
            IGiftRegistryTransaction argModel,
            PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IGiftRegistryTransaction dtoToModelImpl(
            GiftRegistryTransaction argDto, IGiftRegistryTransaction argModel,
            PosTransactionId argModelId) throws Exception {
        if (argDto == null) return null;
        // A caller-supplied id wins; otherwise the id is derived from the DTO by the inherited
        // createModelId.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (IGiftRegistryTransaction) procureModel(modelId,
                    IGiftRegistryTransaction.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast expects the model to be a data model implementation backed by
        // GiftRegistryTransactionDAO; any other implementation fails here with a
        // ClassCastException.
        GiftRegistryTransactionDAO theDao = ((IDataModelImpl<GiftRegistryTransactionDAO>)argModel).getDAO();
        theDao.setRegistryId(argDto.getRegistryId());

        return argModel;
    }

    public GiftRegistryTransaction modelToDto(IGiftRegistryTransaction argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected GiftRegistryTransaction modelToDtoImpl(
            IGiftRegistryTransaction argModel, GiftRegistryTransaction argDto)
            throws Exception {
        if (argModel == null) return null;
        if (argDto == null) argDto = new GiftRegistryTransaction();

        super.modelToDtoImpl(argModel, argDto);

        GiftRegistryTransactionDAO theDao = ((IDataModelImpl<GiftRegistryTransactionDAO>)argModel).getDAO();
        argDto.setRegistryId(theDao.getRegistryId());

        return argDto;
    }
}
