/*
 * Translates warranty item records between the WarrantyItem DTO and the IWarrantyItem model,
 * layering warranty pricing and term fields on top of the MapperNonPhysicalItem superclass
 * conversion. In dtoToModelImpl the id comes from the caller or the inherited createModelId, and a
 * model is obtained when none is supplied. The superclass then maps the shared item fields, and
 * the pricing method, price amount, percentage, minimum price, expiration and service days and
 * renewable flag are copied onto the WarrantyItemDAO. Price children are rebuilt through
 * MapperWarrantyItemPrice, reusing existing ones by id. modelToDtoImpl reverses these steps, and
 * getInstance hands out one shared instance.
 */
package dtv.xst.cleandtomapper.itm;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyItem;
import dtv.xst.cleandto.itm.WarrantyItemPrice;
import dtv.xst.dao.itm.IWarrantyItem;
import dtv.xst.dao.itm.IWarrantyItemPrice;
import dtv.xst.dao.itm.ItemId;
import dtv.xst.dao.itm.WarrantyItemPriceId;
import dtv.xst.dao.itm.impl.WarrantyItemDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Extension of abstract implementation for a CleanDTO Mapper.
 * 
 */
public class MapperWarrantyItem
    extends MapperNonPhysicalItem {

  /**
   * Singleton slot for this subclass, filled lazily by getInstance.
   */
  private static AtomicReference<MapperWarrantyItem> ATOMICINSTANCE = new AtomicReference<MapperWarrantyItem>();

  /**
   * Returns the default implementation of the mapper.
   */
  public static MapperWarrantyItem getInstance() {
    MapperWarrantyItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperWarrantyItem();
      // A thread that loses the compareAndSet race discards its mapper and returns the one already
      // stored.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  public IWarrantyItem dtoToModel(WarrantyItem argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  @SuppressWarnings({ "cast", "unchecked" })
  public IWarrantyItem dtoToModel(WarrantyItem argDto, IWarrantyItem argModel,
      ItemId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  @SuppressWarnings({ "cast", "unchecked" })
  protected IWarrantyItem dtoToModelImpl(WarrantyItem argDto, IWarrantyItem argModel,
      ItemId argModelId)
      throws Exception {
    if (argDto == null) {
      return null;
    }

    // createModelId is not declared in this class, so the superclass version builds the ItemId
    // from the DTO; a caller-supplied id takes precedence.
    ItemId modelId = argModelId != null ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IWarrantyItem.class);
    }

    // The superclass maps the fields common to non-physical items before the warranty-specific
    // fields are written onto the DAO.
    super.dtoToModelImpl(argDto, argModel, modelId);

    WarrantyItemDAO theDao = (WarrantyItemDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setPricingMethodCode(argDto.getPricingMethodCode());
    theDao.setWarrantyPriceAmt(argDto.getWarrantyPriceAmt());
    theDao.setWarrantyPricePercentage(argDto.getWarrantyPricePercentage());
    theDao.setWarrantyMinPriceAmt(argDto.getWarrantyMinPriceAmt());
    theDao.setExpirationDays(argDto.getExpirationDays());
    theDao.setServiceDays(argDto.getServiceDays());
    theDao.setRenewable(argDto.getRenewable());
    // Existing price rows are keyed by object id before clearing, so a DTO price with a matching
    // id updates the old row. A duplicate id among existing rows makes toMap throw
    // IllegalStateException.
    Map<WarrantyItemPriceId, IWarrantyItemPrice> mapOfWarrantyItemPriceModelsById =
        (Map) argModel.getWarrantyItemPrices().stream().collect(
            Collectors.toMap(e -> (WarrantyItemPriceId) e.getObjectId(), e -> e));
    // After clearing, the model holds exactly the prices listed in the DTO, in DTO order, and rows
    // absent from the DTO are dropped.
    argModel.getWarrantyItemPrices().clear();
    for (WarrantyItemPrice dtoWarrantyItemPrice : argDto.getWarrantyItemPrices()) {
      MapperWarrantyItemPrice mapperWarrantyItemPrice = MapperWarrantyItemPrice.getInstance();
      WarrantyItemPriceId relModelId =
          mapperWarrantyItemPrice.createModelId(dtoWarrantyItemPrice);
      IWarrantyItemPrice modelWarrantyItemPrice = mapperWarrantyItemPrice.dtoToModel(
          dtoWarrantyItemPrice, mapOfWarrantyItemPriceModelsById.get(relModelId), relModelId);
      argModel.addWarrantyItemPrice(modelWarrantyItemPrice);
    }

    return argModel;
  }

  public WarrantyItem modelToDto(IWarrantyItem argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected WarrantyItem modelToDtoImpl(IWarrantyItem argModel, WarrantyItem argDto)
      throws Exception {
    if (argModel == null) {
      return null;
    }
    if (argDto == null) {
      argDto = new WarrantyItem();
    }

    super.modelToDtoImpl(argModel, argDto);

    WarrantyItemDAO theDao = (WarrantyItemDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setPricingMethodCode(theDao.getPricingMethodCode());
    argDto.setWarrantyPriceAmt(theDao.getWarrantyPriceAmt());
    argDto.setWarrantyPricePercentage(theDao.getWarrantyPricePercentage());
    argDto.setWarrantyMinPriceAmt(theDao.getWarrantyMinPriceAmt());
    argDto.setExpirationDays(theDao.getExpirationDays());
    argDto.setServiceDays(theDao.getServiceDays());
    argDto.setRenewable(theDao.getRenewable());
    // The DTO's price list is replaced by a new list converted from the model's rows in their
    // iteration order.
    List<WarrantyItemPrice> listWarrantyItemPrice = new ArrayList<WarrantyItemPrice>();
    for (IWarrantyItemPrice modelWarrantyItemPrice : argModel.getWarrantyItemPrices()) {
      listWarrantyItemPrice.add(
          MapperWarrantyItemPrice.getInstance().modelToDto(modelWarrantyItemPrice));
    }
    argDto.setWarrantyItemPrices(listWarrantyItemPrice);
    return argDto;
  }
}
