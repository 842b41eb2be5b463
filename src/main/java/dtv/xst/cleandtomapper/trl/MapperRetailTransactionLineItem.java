/*
 * Converts retail transaction line items between clean DTOs and persistence models in both
 * directions, through one shared instance obtained from getInstance. Both public conversions first
 * test the input against nine line-item subtypes in a fixed order and hand any match to that
 * subtype's own mapper. Only an object that matches none of them is handled by this class's Impl
 * methods. Each Impl method runs the inherited base step first, then copies the scalar fields
 * through the model's DAO, then maps the correction modifier and signature, and finally rebuilds
 * the property collection with the property mapper.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.doc.DocumentLineItem;
import dtv.xst.cleandto.egt.EngagementLineItem;
import dtv.xst.cleandto.trl.CorrectionModifier;
import dtv.xst.cleandto.trl.CouponLineItem;
import dtv.xst.cleandto.trl.DiscountLineItem;
import dtv.xst.cleandto.trl.RetailTransactionDealLineItem;
import dtv.xst.cleandto.trl.RetailTransactionExchangeLineItem;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;
import dtv.xst.cleandto.trl.RetailTransactionLineItemProperty;
import dtv.xst.cleandto.trl.SaleReturnLineItem;
import dtv.xst.cleandto.trl.TaxLineItem;
import dtv.xst.cleandto.ttr.TenderLineItem;
import dtv.xst.cleandto.ttr.TenderSignature;
import dtv.xst.cleandtomapper.doc.MapperDocumentLineItem;
import dtv.xst.cleandtomapper.egt.MapperEngagementLineItem;
import dtv.xst.cleandtomapper.ttr.MapperTenderLineItem;
import dtv.xst.cleandtomapper.ttr.MapperTenderSignature;
import dtv.xst.dao.doc.IDocumentLineItem;
import dtv.xst.dao.egt.IEngagementLineItem;
import dtv.xst.dao.trl.ICorrectionModifier;
import dtv.xst.dao.trl.ICouponLineItem;
import dtv.xst.dao.trl.IDiscountLineItem;
import dtv.xst.dao.trl.IRetailTransactionDealLineItem;
import dtv.xst.dao.trl.IRetailTransactionExchangeLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.trl.IRetailTransactionLineItemProperty;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ITaxLineItem;
import dtv.xst.dao.trl.RetailTransactionLineItemId;
import dtv.xst.dao.trl.RetailTransactionLineItemPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;
import dtv.xst.dao.ttr.ITenderLineItem;
import dtv.xst.dao.ttr.ITenderSignature;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MapperRetailTransactionLineItem extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper; it starts empty and is filled on the first getInstance call.
   */
  private static AtomicReference<MapperRetailTransactionLineItem> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns the thread-safe, singleton instance of MapperRetailTransactionLineItem.
   */
  public static MapperRetailTransactionLineItem getInstance() {
    MapperRetailTransactionLineItem mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRetailTransactionLineItem();
      // If another thread's compareAndSet won the race, this candidate is dropped and the stored
      // instance is returned instead, so every caller ends up sharing one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the ModelId for RetailTransactionLineItem from the attribute values of the specified RetailTransactionLineItem.
   * @return RetailTransactionLineItemId
   */
  public RetailTransactionLineItemId createModelId(RetailTransactionLineItem argDto)
   throws Exception
  {
    // The id is built from six key fields copied straight from the DTO. A null argDto fails here
    // with a NullPointerException, which is why dtoToModelImpl checks for null before it reaches
    // this call.
    RetailTransactionLineItemId id = new RetailTransactionLineItemId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

    return id;
  }

  /**
   * Converts the specified RetailTransactionLineItem to an IRetailTransactionLineItem.
   * @see #dtoToModel(RetailTransactionLineItem, IRetailTransactionLineItem, RetailTransactionLineItemId)
   */
  public IRetailTransactionLineItem dtoToModel(RetailTransactionLineItem argDto) throws Exception {
    // Passing null for both the model and the id makes the full overload derive the id from the
    // DTO and obtain a model itself.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Converts the specified RetailTransactionLineItem to an IRetailTransactionLineItem.
   * @return IRetailTransactionLineItem
   */
  public IRetailTransactionLineItem dtoToModel(RetailTransactionLineItem argDto,
    IRetailTransactionLineItem argModel,
    RetailTransactionLineItemId argModelId)
   throws Exception
  {
    // The tests run top to bottom and the first matching subtype wins, so a DTO that matches an
    // earlier test is never checked against a later one. argModel is cast to the matching
    // interface: a non-null model of another type raises ClassCastException, while null passes
    // through the cast unchanged. A null argDto matches no test and falls through to
    // dtoToModelImpl, which returns null.
    if (argDto instanceof DiscountLineItem) {
      return MapperDiscountLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.DiscountLineItem)argDto, (dtv.xst.dao.trl.IDiscountLineItem)argModel, argModelId);
    } else if (argDto instanceof SaleReturnLineItem) {
      return MapperSaleReturnLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.SaleReturnLineItem)argDto, (dtv.xst.dao.trl.ISaleReturnLineItem)argModel, argModelId);
    } else if (argDto instanceof TaxLineItem) {
      return MapperTaxLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.TaxLineItem)argDto, (dtv.xst.dao.trl.ITaxLineItem)argModel, argModelId);
    } else if (argDto instanceof DocumentLineItem) {
      return MapperDocumentLineItem.getInstance().dtoToModel((dtv.xst.cleandto.doc.DocumentLineItem)argDto, (dtv.xst.dao.doc.IDocumentLineItem)argModel, argModelId);
    } else if (argDto instanceof RetailTransactionDealLineItem) {
      return MapperRetailTransactionDealLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.RetailTransactionDealLineItem)argDto, (dtv.xst.dao.trl.IRetailTransactionDealLineItem)argModel, argModelId);
    } else if (argDto instanceof RetailTransactionExchangeLineItem) {
      return MapperRetailTransactionExchangeLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.RetailTransactionExchangeLineItem)argDto, (dtv.xst.dao.trl.IRetailTransactionExchangeLineItem)argModel, argModelId);
    } else if (argDto instanceof CouponLineItem) {
      return MapperCouponLineItem.getInstance().dtoToModel((dtv.xst.cleandto.trl.CouponLineItem)argDto, (dtv.xst.dao.trl.ICouponLineItem)argModel, argModelId);
    } else if (argDto instanceof TenderLineItem) {
      return MapperTenderLineItem.getInstance().dtoToModel((dtv.xst.cleandto.ttr.TenderLineItem)argDto, (dtv.xst.dao.ttr.ITenderLineItem)argModel, argModelId);
    } else if (argDto instanceof EngagementLineItem) {
      return MapperEngagementLineItem.getInstance().dtoToModel((dtv.xst.cleandto.egt.EngagementLineItem)argDto, (dtv.xst.dao.egt.IEngagementLineItem)argModel, argModelId);
    } else {
      // Only a plain line item, one that matches none of the nine subtypes, is mapped by this
      // class itself.
      return dtoToModelImpl(argDto, argModel, argModelId);
    }
  }

  /**
   * Converts the specified RetailTransactionLineItem to an IRetailTransactionLineItem.
   * @return IRetailTransactionLineItem
   */
  protected IRetailTransactionLineItem dtoToModelImpl(RetailTransactionLineItem argDto,
      IRetailTransactionLineItem argModel,
      RetailTransactionLineItemId argModelId)
    throws Exception
  {
    // Null in gives null out, before any id is created or any model is obtained.
    if (argDto == null) {
      return null;
    }

    // ----- ModelId -----
    RetailTransactionLineItemId modelId = (argModelId != null)
        ? argModelId
        : createModelId(argDto);

    // When no model is supplied, one is obtained through procureModel for the id settled just
    // above, so the id has to be worked out first.
    if (argModel == null) {
      argModel = (IRetailTransactionLineItem)procureModel(modelId, IRetailTransactionLineItem.class);
    }
    // The inherited step runs before the field copies, so the writes below come after whatever it
    // sets.
    super.dtoToModelImpl(argDto, argModel, modelId);

    // ----- Scalar properties -----

    RetailTransactionLineItemDAO theDao = ((RetailTransactionLineItemDAO)(((IDataModelImpl)argModel).getDAO()));

    // Fields are written on the DAO behind the model rather than through the model interface.
    // argModel must implement IDataModelImpl and wrap a RetailTransactionLineItemDAO, or the casts
    // throw ClassCastException. The key fields are copied again here, so a supplied model ends up
    // carrying the DTO's key values.
    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setBusinessDate(argDto.getBusinessDate());

    theDao.setWorkstationId(argDto.getWorkstationId());

    theDao.setTransactionSequence(argDto.getTransactionSequence());

    theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

    theDao.setBeginDateTimestamp(argDto.getBeginDateTimestamp());

    theDao.setEndDateTimestamp(argDto.getEndDateTimestamp());

    theDao.setNotes(argDto.getNotes());

    theDao.setLineItemTypeCode(argDto.getLineItemTypeCode());

    theDao.setLineItemStatusCode(argDto.getLineItemStatusCode());

    theDao.setVoid(argDto.getVoid());

    theDao.setClassName(argDto.getClassName());

    theDao.setVoidLineItemReasonCode(argDto.getVoidLineItemReasonCode());

    theDao.setGenericStorage(argDto.getGenericStorage());

    theDao.setTLogSequence(argDto.getTLogSequence());

    theDao.setCurrencyId(argDto.getCurrencyId());

    // ----- Relationships -----

    CorrectionModifier correctionModifier = argDto.getCorrectionModifier();
    // A value is mapped only when the DTO has one; when the DTO's value is null, the model's
    // existing correction modifier is left as it is rather than cleared.
    if (correctionModifier != null) {
      argModel.setCorrectionModifier(MapperCorrectionModifier.getInstance().dtoToModel(correctionModifier));
    }

    TenderSignature signature = argDto.getSignature();
    // Same rule as the correction modifier: a null signature on the DTO leaves the model's current
    // signature untouched.
    if (signature != null) {
      argModel.setSignature(MapperTenderSignature.getInstance().dtoToModel(signature));
    }

    // ----- RetailTransactionLineItemProperty -----

    // Copy the existing RetailTransactionLineItemProperties to a Map
    java.util.Map<RetailTransactionLineItemPropertyId, IRetailTransactionLineItemProperty> mapOfRetailTransactionLineItemPropertyModelsById = argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> ((RetailTransactionLineItemPropertyId)e.getObjectId()), e -> e));
    // The map of existing properties is built before this clear, because clearing first would
    // leave nothing to reuse. Collectors.toMap throws IllegalStateException if two existing
    // properties share an object id.
    argModel.getProperties().clear();

    // Each DTO property is matched by id against the saved map. A hit is updated in place; a miss
    // passes null, so the property mapper obtains a model. Example: the model holds A and B and
    // the DTO holds A and C, so the list ends as an updated A plus a new C, and B is no longer in
    // it.
    for (RetailTransactionLineItemProperty dtoRetailTransactionLineItemProperty : argDto.getProperties()) {
      // Get the mapper
      MapperRetailTransactionLineItemProperty mapperRetailTransactionLineItemProperty = MapperRetailTransactionLineItemProperty.getInstance();

      // Create the ModelId
      RetailTransactionLineItemPropertyId relModelId = mapperRetailTransactionLineItemProperty.createModelId(dtoRetailTransactionLineItemProperty);

      // Find the associated model
      IRetailTransactionLineItemProperty modelRetailTransactionLineItemProperty = mapperRetailTransactionLineItemProperty.dtoToModel(dtoRetailTransactionLineItemProperty, mapOfRetailTransactionLineItemPropertyModelsById.get(relModelId), relModelId);

      // Add it to the model
      argModel.addRetailTransactionLineItemProperty(modelRetailTransactionLineItemProperty);
    }

    // Returns the same model instance that was passed in or procured, now filled from the DTO.
    return argModel;
  }

  /**
   * Converts the specified subtype of IRetailTransactionLineItem to a RetailTransactionLineItem.
   * @return RetailTransactionLineItem
   */
  public RetailTransactionLineItem modelToDto(IRetailTransactionLineItem argModel) throws Exception {
    // Uses the same ordered subtype dispatch as dtoToModel, keyed on the model interfaces. A null
    // model matches nothing and reaches modelToDtoImpl, which returns null.
    if (argModel instanceof IDiscountLineItem) {
      return MapperDiscountLineItem.getInstance().modelToDto((dtv.xst.dao.trl.IDiscountLineItem)argModel);
    } else if (argModel instanceof ISaleReturnLineItem) {
      return MapperSaleReturnLineItem.getInstance().modelToDto((dtv.xst.dao.trl.ISaleReturnLineItem)argModel);
    } else if (argModel instanceof ITaxLineItem) {
      return MapperTaxLineItem.getInstance().modelToDto((dtv.xst.dao.trl.ITaxLineItem)argModel);
    } else if (argModel instanceof IDocumentLineItem) {
      return MapperDocumentLineItem.getInstance().modelToDto((dtv.xst.dao.doc.IDocumentLineItem)argModel);
    } else if (argModel instanceof IRetailTransactionDealLineItem) {
      return MapperRetailTransactionDealLineItem.getInstance().modelToDto((dtv.xst.dao.trl.IRetailTransactionDealLineItem)argModel);
    } else if (argModel instanceof IRetailTransactionExchangeLineItem) {
      return MapperRetailTransactionExchangeLineItem.getInstance().modelToDto((dtv.xst.dao.trl.IRetailTransactionExchangeLineItem)argModel);
    } else if (argModel instanceof ICouponLineItem) {
      return MapperCouponLineItem.getInstance().modelToDto((dtv.xst.dao.trl.ICouponLineItem)argModel);
    } else if (argModel instanceof ITenderLineItem) {
      return MapperTenderLineItem.getInstance().modelToDto((dtv.xst.dao.ttr.ITenderLineItem)argModel);
    } else if (argModel instanceof IEngagementLineItem) {
      return MapperEngagementLineItem.getInstance().modelToDto((dtv.xst.dao.egt.IEngagementLineItem)argModel);
    } else {
      // null is passed for the DTO, so a new base RetailTransactionLineItem is created only on
      // this path.
      return modelToDtoImpl(argModel, null);
    }
  }

  /**
   * Converts the specified IRetailTransactionLineItem to a RetailTransactionLineItem.
   * @return RetailTransactionLineItem
   */
  protected RetailTransactionLineItem modelToDtoImpl(IRetailTransactionLineItem argModel,
      RetailTransactionLineItem argDto)
    throws Exception
  {
    if (argModel == null) {
      return null;
    }

    // A caller-supplied DTO is filled in place; otherwise a fresh base DTO is made.
    if (argDto == null) {
      argDto = new RetailTransactionLineItem();
    }
    super.modelToDtoImpl(argModel, argDto);

    // ----- Scalar properties -----

    RetailTransactionLineItemDAO theDao = ((RetailTransactionLineItemDAO)(((IDataModelImpl)argModel).getDAO()));

    // Values are read from the DAO, which requires the same IDataModelImpl and DAO types as
    // dtoToModelImpl.
    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setBusinessDate(theDao.getBusinessDate());

    argDto.setWorkstationId(theDao.getWorkstationId());

    argDto.setTransactionSequence(theDao.getTransactionSequence());

    argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

    argDto.setBeginDateTimestamp(theDao.getBeginDateTimestamp());

    argDto.setEndDateTimestamp(theDao.getEndDateTimestamp());

    argDto.setNotes(theDao.getNotes());

    argDto.setLineItemTypeCode(theDao.getLineItemTypeCode());

    argDto.setLineItemStatusCode(theDao.getLineItemStatusCode());

    argDto.setVoid(theDao.getVoid());

    argDto.setClassName(theDao.getClassName());

    argDto.setVoidLineItemReasonCode(theDao.getVoidLineItemReasonCode());

    argDto.setGenericStorage(theDao.getGenericStorage());

    argDto.setTLogSequence(theDao.getTLogSequence());

    argDto.setCurrencyId(theDao.getCurrencyId());

    // ----- Relationships -----

    ICorrectionModifier correctionModifier = argModel.getCorrectionModifier();
    // Null relationships on the model are skipped, so a supplied DTO keeps whatever correction
    // modifier or signature it already had.
    if (correctionModifier != null) {
      argDto.setCorrectionModifier(MapperCorrectionModifier.getInstance().modelToDto(correctionModifier));
    }

    ITenderSignature signature = argModel.getSignature();
    if (signature != null) {
      argDto.setSignature(MapperTenderSignature.getInstance().modelToDto(signature));
    }

    // ----- RetailTransactionLineItemProperty -----

    List<RetailTransactionLineItemProperty> listRetailTransactionLineItemProperty = new ArrayList<>();

    // A new list replaces the DTO's properties on every call, in the order the model's collection
    // yields them. A model with no properties produces an empty list, not null.
    for (IRetailTransactionLineItemProperty modelRetailTransactionLineItemProperty : argModel.getProperties()) {
      listRetailTransactionLineItemProperty.add(MapperRetailTransactionLineItemProperty.getInstance().modelToDto(modelRetailTransactionLineItemProperty));
    }

    argDto.setProperties(listRetailTransactionLineItemProperty);

    return argDto;
  }
}
