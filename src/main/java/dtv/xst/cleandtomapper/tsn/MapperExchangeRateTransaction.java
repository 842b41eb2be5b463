/*
 * Converts exchange-rate transactions between the clean DTO and the persistence model, building on
 * the transaction mapper it extends for id creation, model procurement and the base mapping steps.
 * Its own work is the list of line items. On the way in, it reuses existing line item models whose
 * key matches an incoming DTO and hands each to the line item mapper. On the way out, it maps
 * every line item model into a new DTO list.
 */
package dtv.xst.cleandtomapper.tsn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.ExchangeRateTransLineItem;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ExchangeRateTransLineItemId;
import dtv.xst.dao.tsn.IExchangeRateTransLineItem;
import dtv.xst.dao.tsn.IExchangeRateTransaction;
import dtv.xst.dao.tsn.impl.ExchangeRateTransactionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperExchangeRateTransaction extends MapperPosTransaction {
  /**
   * Declared here so that this class's getInstance yields an instance of this subclass; it stays
   * empty until the first call.
   */
  private static AtomicReference<MapperExchangeRateTransaction> ATOMICINSTANCE = new AtomicReference<MapperExchangeRateTransaction>();

  /**
   * Returns a singleton instance of the mapper
   */
  public static MapperExchangeRateTransaction getInstance() {
    MapperExchangeRateTransaction mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperExchangeRateTransaction();
      // A lost compare-and-set means another thread stored its mapper first, and that stored
      // instance is returned instead of the one built here.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        mapper = ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Maps a {@link dtv.xst.cleandto.tsn.ExchangeRateTransaction} to a
   * {@link dtv.xst.dao.tsn.IExchangeRateTransaction}
   */
  public IExchangeRateTransaction dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransaction argDto) throws Exception {
    // Null model and id let the implementation derive the id from the DTO and procure a new model.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Maps the provided {@link dtv.xst.cleandto.tsn.ExchangeRateTransaction} into the provided
   * {@link dtv.xst.dao.tsn.IExchangeRateTransaction}. If a <code>null</code> model is provided,
   * one will be procured. If a
   * <code>null</code> id is provided, one will be created from the DTO properties
   */
  public IExchangeRateTransaction dtoToModel(
      dtv.xst.cleandto.tsn.ExchangeRateTransaction argDto, IExchangeRateTransaction argModel,
      PosTransactionId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Underlying implementation of for mapping
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransaction} into
   * {@link dtv.xst.dao.tsn.IExchangeRateTransaction}
   */
  protected IExchangeRateTransaction dtoToModelImpl(
      dtv.xst.cleandto.tsn.ExchangeRateTransaction argDto, IExchangeRateTransaction argModel,
      PosTransactionId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // createModelId is inherited and builds a PosTransactionId from the DTO; a supplied id is used
    // as is.
    PosTransactionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, IExchangeRateTransaction.class);
    }

    // The inherited transaction mapping runs first on the same model and id; this class adds only
    // the line items below.
    super.dtoToModelImpl(argDto, argModel, modelId);
    ExchangeRateTransactionDAO theDao = (ExchangeRateTransactionDAO)((IDataModelImpl)argModel).getDAO();

    // Line item models are indexed by their ExchangeRateTransLineItemId before the list is cleared
    // so that matches can be reused; duplicate ids make Collectors.toMap throw
    // IllegalStateException.
    Map<ExchangeRateTransLineItemId, IExchangeRateTransLineItem> mapOfExchangeRateTransLineItemModelsById = argModel.getExchangeRateTransLineItems().stream().collect(Collectors.toMap(e -> (ExchangeRateTransLineItemId) e.getObjectId(),e -> e));
    argModel.getExchangeRateTransLineItems().clear();
    // Each DTO line item is keyed by the line item mapper and reused if its id was in the map,
    // otherwise procured. Line items the DTO omits drop out of the list, and the resulting order
    // follows the DTO.
    for (dtv.xst.cleandto.tsn.ExchangeRateTransLineItem dtoExchangeRateTransLineItem : argDto.getExchangeRateTransLineItems()) {
      MapperExchangeRateTransLineItem mapperExchangeRateTransLineItem = MapperExchangeRateTransLineItem.getInstance();
      ExchangeRateTransLineItemId relModelId = mapperExchangeRateTransLineItem.createModelId(dtoExchangeRateTransLineItem);
      // The line item mapper in turn rebuilds that item's properties with the same match-and-reuse
      // steps.
      IExchangeRateTransLineItem modelExchangeRateTransLineItem = mapperExchangeRateTransLineItem.dtoToModel(dtoExchangeRateTransLineItem, mapOfExchangeRateTransLineItemModelsById.get(relModelId), relModelId);
      argModel.addExchangeRateTransLineItem(modelExchangeRateTransLineItem);
    }

    return argModel;
  }


  /**
   * Maps a {@link dtv.xst.dao.tsn.IExchangeRateTransaction} to a
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransaction}
   */
  public dtv.xst.cleandto.tsn.ExchangeRateTransaction modelToDto(
      IExchangeRateTransaction argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps the provided {@link dtv.xst.dao.tsn.IExchangeRateTransaction} into the provided
   * {@link dtv.xst.cleandto.tsn.ExchangeRateTransaction}. If a <code>null</code> dto is provided,
   * one will be created via the DTO default constructor
   */
  protected dtv.xst.cleandto.tsn.ExchangeRateTransaction modelToDtoImpl(
      IExchangeRateTransaction argModel, dtv.xst.cleandto.tsn.ExchangeRateTransaction argDto) throws Exception {
    // A null model maps to null without creating a DTO.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new dtv.xst.cleandto.tsn.ExchangeRateTransaction();
    }

    super.modelToDtoImpl(argModel, argDto);
    ExchangeRateTransactionDAO theDao = (ExchangeRateTransactionDAO)((IDataModelImpl)argModel).getDAO();

    // A fresh list replaces the DTO's line items, each produced by the line item mapper, which
    // also maps that item's properties.
    List<ExchangeRateTransLineItem> listExchangeRateTransLineItem = new ArrayList<>();
    for (IExchangeRateTransLineItem modelExchangeRateTransLineItem : argModel.getExchangeRateTransLineItems()) {
       listExchangeRateTransLineItem.add(MapperExchangeRateTransLineItem.getInstance().modelToDto(modelExchangeRateTransLineItem));
    }
    argDto.setExchangeRateTransLineItems(listExchangeRateTransLineItem);

    return argDto;
  }
}
