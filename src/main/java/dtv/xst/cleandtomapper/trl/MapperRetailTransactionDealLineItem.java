/*
 * Maps a deal line item between its clean DTO and persistence model on top of the generic retail
 * line item mapper. Each direction leaves the shared line item fields to the superclass, then
 * copies only the amount, deal id and reason code between the DTO and the model's DAO. Null input
 * returns null in both directions.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailTransactionDealLineItem;
import dtv.xst.dao.trl.IRetailTransactionDealLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.RetailTransactionDealLineItemDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <b>dtv.xst.cleandto.trl.RetailTransactionDealLineItem</b> property mapper.
 *<br>
 *This is a clean dto.<br>
 *<br>
 */
public class MapperRetailTransactionDealLineItem extends MapperRetailTransactionLineItem {


    /**
     * Holds the lazily created shared mapper, set once by the first successful compareAndSet; a
     * thread that loses the race returns the stored one.
     */
    private static AtomicReference<MapperRetailTransactionDealLineItem> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRetailTransactionDealLineItem getInstance() {
        MapperRetailTransactionDealLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionDealLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public IRetailTransactionDealLineItem dtoToModel(RetailTransactionDealLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IRetailTransactionDealLineItem dtoToModel(RetailTransactionDealLineItem argDto, IRetailTransactionDealLineItem argModel,
                                            RetailTransactionLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRetailTransactionDealLineItem dtoToModelImpl(RetailTransactionDealLineItem argDto, IRetailTransactionDealLineItem argModel,
                                                 RetailTransactionLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The key comes from the inherited line item createModelId, so a deal line item uses the
        // same RetailTransactionLineItemId shape as other line items.
        RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransactionDealLineItem.class);
        }
        // Common line item fields are filled by the superclass before the three deal fields are
        // written. The model must carry a RetailTransactionDealLineItemDAO, or the cast below
        // throws ClassCastException.
        super.dtoToModelImpl(argDto, argModel, modelId);
        RetailTransactionDealLineItemDAO theDao = (RetailTransactionDealLineItemDAO) ((IDataModelImpl)argModel).getDAO();

        theDao.setAmount(argDto.getAmount());
        theDao.setDealId(argDto.getDealId());
        theDao.setReasonCode(argDto.getReasonCode());



        return argModel;

    }

    public RetailTransactionDealLineItem modelToDto(IRetailTransactionDealLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected RetailTransactionDealLineItem modelToDtoImpl(IRetailTransactionDealLineItem argModel,
                                                         RetailTransactionDealLineItem argDto) throws Exception {

        if (argModel == null) {
            return null;
        }
        // A supplied DTO is filled in place and returned; otherwise a new one is created before
        // the superclass and deal fields are copied into it.
        if (argDto == null) {
            argDto = new RetailTransactionDealLineItem();
        }
        super.modelToDtoImpl(argModel, argDto);
        RetailTransactionDealLineItemDAO theDao = (RetailTransactionDealLineItemDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setAmount(theDao.getAmount());
        argDto.setDealId(theDao.getDealId());
        argDto.setReasonCode(theDao.getReasonCode());


        return argDto;

    }

}
