/*
 * Maps a no-sale transaction between its DTO and its persistence model, with the inherited POS
 * transaction mapper handling every shared field and this class adding only the no-sale reason
 * code. In both directions a null source yields null and a missing target is created (a procured
 * model or a new DTO). The superclass then fills that target first, and the reason code is copied
 * through the model's DAO afterwards.
 */
package dtv.xst.cleandtomapper.trn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.NoSaleTransaction;
import dtv.xst.dao.trn.INoSaleTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.impl.NoSaleTransactionDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperNoSaleTransaction extends MapperPosTransaction {

    private static AtomicReference<MapperNoSaleTransaction> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperNoSaleTransaction getInstance() {
        MapperNoSaleTransaction mapper = ATOMICINSTANCE.get();
        // When construction races, compareAndSet keeps the first published mapper and returns it
        // to the losing thread, so all callers share one instance.
        if (mapper == null) {
            mapper = new MapperNoSaleTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public INoSaleTransaction dtoToModel(NoSaleTransaction argDto)
            throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public INoSaleTransaction dtoToModel(NoSaleTransaction argDto,
            INoSaleTransaction argModel,
            PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected INoSaleTransaction dtoToModelImpl(NoSaleTransaction argDto,
            INoSaleTransaction argModel,
            PosTransactionId argModelId) throws Exception {
        if (argDto == null) return null;
        // An explicit id takes precedence; the DTO-derived id from the inherited createModelId is
        // only computed when none is given.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (INoSaleTransaction) procureModel(modelId, INoSaleTransaction.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);

        NoSaleTransactionDAO theDao = ((IDataModelImpl<NoSaleTransactionDAO>)argModel).getDAO();
        theDao.setNoSaleReasonCode(argDto.getNoSaleReasonCode());

        return argModel;
    }

    public NoSaleTransaction modelToDto(INoSaleTransaction argModel)
            throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected NoSaleTransaction modelToDtoImpl(INoSaleTransaction argModel,
            NoSaleTransaction argDto)
            throws Exception {
        if (argModel == null) return null;
        if (argDto == null) argDto = new NoSaleTransaction();

        super.modelToDtoImpl(argModel, argDto);

        // As in dtoToModelImpl, the cast assumes a model backed by NoSaleTransactionDAO; a
        // different implementation throws ClassCastException.
        NoSaleTransactionDAO theDao = ((IDataModelImpl<NoSaleTransactionDAO>)argModel).getDAO();
        argDto.setNoSaleReasonCode(theDao.getNoSaleReasonCode());

        return argDto;
    }
}
