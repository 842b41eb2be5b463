/*
 * Maps an exchange line item between its clean DTO and persistence model, extending the generic
 * retail line item mapper. On the way in, the superclass fills the shared line item fields, and
 * then ten exchange fields are copied onto the DAO. The item is mapped through the shared item
 * mapper when present, and the retail inventory location modifier collection is rebuilt, reusing
 * existing child models by key. On the way out, the same fields, item and modifiers are read into
 * a new or supplied DTO, and null input returns null.
 */
package dtv.xst.cleandtomapper.trl;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trl.RetailInventoryLocationModifier;
import dtv.xst.cleandto.trl.RetailTransactionExchangeLineItem;
import dtv.xst.cleandtomapper.itm.MapperItem;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailInventoryLocationModifier;
import dtv.xst.dao.trl.IRetailTransactionExchangeLineItem;
import dtv.xst.dao.trl.RetailInventoryLocationModifierId;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.impl.RetailTransactionExchangeLineItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * <b>dtv.xst.cleandto.trl.RetailTransactionExchangeLineItem</b> property mapper.
 *<br>
 *This is a clean dto.<br>
 *<br>
 */
public class MapperRetailTransactionExchangeLineItem extends MapperRetailTransactionLineItem {


    /**
     * Holds the lazily created shared mapper; a thread that loses the compareAndSet race returns
     * the instance already stored.
     */
    private static AtomicReference<MapperRetailTransactionExchangeLineItem> ATOMICINSTANCE = new AtomicReference<>();

    public static MapperRetailTransactionExchangeLineItem getInstance() {
        MapperRetailTransactionExchangeLineItem mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperRetailTransactionExchangeLineItem();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    public IRetailTransactionExchangeLineItem dtoToModel(RetailTransactionExchangeLineItem argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IRetailTransactionExchangeLineItem dtoToModel(RetailTransactionExchangeLineItem argDto, IRetailTransactionExchangeLineItem argModel,
                                            RetailTransactionLineItemId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected IRetailTransactionExchangeLineItem dtoToModelImpl(RetailTransactionExchangeLineItem argDto, IRetailTransactionExchangeLineItem argModel,
                                                 RetailTransactionLineItemId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }
        // The key comes from the inherited line item createModelId unless the caller passes one,
        // in which case the model is obtained for that id.
        RetailTransactionLineItemId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IRetailTransactionExchangeLineItem.class);
        }
        super.dtoToModelImpl(argDto, argModel, modelId);
        RetailTransactionExchangeLineItemDAO theDao = (RetailTransactionExchangeLineItemDAO) ((IDataModelImpl)argModel).getDAO();

        // The serial numbers, comment, reason code and the five original-prefixed fields are
        // copied as given, with no checks. modelToDtoImpl reads the same ten fields back.
        theDao.setItemId(argDto.getItemId());
        theDao.setOriginalSerialNumber(argDto.getOriginalSerialNumber());
        theDao.setNewSerialNumber(argDto.getNewSerialNumber());
        theDao.setExchangeComment(argDto.getExchangeComment());
        theDao.setExchangeReasonCode(argDto.getExchangeReasonCode());
        theDao.setOiginalLineItemSequence(argDto.getOiginalLineItemSequence());
        theDao.setOriginalRetailLocationId(argDto.getOriginalRetailLocationId());
        theDao.setOriginalWorkstationId(argDto.getOriginalWorkstationId());
        theDao.setOriginalBusinessDate(argDto.getOriginalBusinessDate());
        theDao.setOriginalTransactionSequence(argDto.getOriginalTransactionSequence());

        Item dtoItem = argDto.getItem();
        // A null item leaves the model's existing item in place. The itemId above is copied
        // separately, so the id and the mapped item follow the DTO independently.
        if(dtoItem != null) {
            argModel.setItem(MapperItem.getInstance().dtoToModel(dtoItem));
        }


        // Existing modifier models are indexed by object id before the clear, so matching DTO
        // children update them instead of getting new models. Collectors.toMap throws
        // IllegalStateException on a duplicate id.
        Map<RetailInventoryLocationModifierId, IRetailInventoryLocationModifier> mapOfRetailInventoryLocationModifierModelsById;
        mapOfRetailInventoryLocationModifierModelsById = argModel.getRetailInventoryLocationModifiers().stream().collect(Collectors
            .toMap(e -> (RetailInventoryLocationModifierId) e.getObjectId(), e -> e));
        // Example: the model holds modifiers keyed X and Y, and the DTO holds Y and Z. Y's model
        // is reused and updated, Z is passed a null model so its mapper obtains one, and X is not
        // added back.
        argModel.getRetailInventoryLocationModifiers().clear();
        for (RetailInventoryLocationModifier dtoRetailInventoryLocationModifier :  argDto.getRetailInventoryLocationModifiers()){
        
            MapperRetailInventoryLocationModifier mapperRetailInventoryLocationModifier = MapperRetailInventoryLocationModifier.getInstance();
            // Reuse depends on this DTO-derived key equalling the existing model's object id; any
            // mismatch makes the child mapper obtain a model for the new key.
            RetailInventoryLocationModifierId relModelId = mapperRetailInventoryLocationModifier.createModelId(dtoRetailInventoryLocationModifier);
            IRetailInventoryLocationModifier modelRetailInventoryLocationModifier = mapperRetailInventoryLocationModifier.dtoToModel(dtoRetailInventoryLocationModifier, mapOfRetailInventoryLocationModifierModelsById.get(relModelId), relModelId);
            argModel.addRetailInventoryLocationModifier(modelRetailInventoryLocationModifier);
        }

        return argModel;

    }

    public RetailTransactionExchangeLineItem modelToDto(IRetailTransactionExchangeLineItem argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected RetailTransactionExchangeLineItem modelToDtoImpl(IRetailTransactionExchangeLineItem argModel,
                                                         RetailTransactionExchangeLineItem argDto) throws Exception {

        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new RetailTransactionExchangeLineItem();
        }
        super.modelToDtoImpl(argModel, argDto);
        RetailTransactionExchangeLineItemDAO theDao = (RetailTransactionExchangeLineItemDAO) ((IDataModelImpl)argModel).getDAO();
        argDto.setItemId(theDao.getItemId());
        argDto.setOriginalSerialNumber(theDao.getOriginalSerialNumber());
        argDto.setNewSerialNumber(theDao.getNewSerialNumber());
        argDto.setExchangeComment(theDao.getExchangeComment());
        argDto.setExchangeReasonCode(theDao.getExchangeReasonCode());
        argDto.setOiginalLineItemSequence(theDao.getOiginalLineItemSequence());
        argDto.setOriginalRetailLocationId(theDao.getOriginalRetailLocationId());
        argDto.setOriginalWorkstationId(theDao.getOriginalWorkstationId());
        argDto.setOriginalBusinessDate(theDao.getOriginalBusinessDate());
        argDto.setOriginalTransactionSequence(theDao.getOriginalTransactionSequence());
        // A null item on the model leaves the DTO's item unset; a supplied DTO keeps any item it
        // already had.
        IItem modelItem = argModel.getItem();
        if(modelItem != null) {
            argDto.setItem(MapperItem.getInstance().modelToDto(modelItem));
        }

        // A fresh list in the model's order always replaces the DTO's list, so an empty model
        // collection yields an empty list.
        List<RetailInventoryLocationModifier> listRetailInventoryLocationModifier = new ArrayList<>();
        for (IRetailInventoryLocationModifier modelRetailInventoryLocationModifier : argModel.getRetailInventoryLocationModifiers()) {
            listRetailInventoryLocationModifier.add(MapperRetailInventoryLocationModifier.getInstance().modelToDto(modelRetailInventoryLocationModifier));
        }
        argDto.setRetailInventoryLocationModifiers(listRetailInventoryLocationModifier);

        return argDto;

    }

}
