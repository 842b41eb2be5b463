/*
 * Converts item option records between their DTO form and their persistence model, in both
 * directions. Each record carries a large set of scalar settings, an optional vendor and a list of
 * option properties. dtoToModelImpl resolves a model for the four-part key and copies every scalar
 * onto the DAO. It converts the vendor through MapperVendor and rebuilds the property list through
 * MapperItemOptionsProperty, reusing child models whose ids match. modelToDtoImpl mirrors the same
 * field list from DAO to DTO and converts the vendor and properties through the same two mappers.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.ItemOptions;
import dtv.xst.cleandto.itm.ItemOptionsProperty;
import dtv.xst.cleandto.itm.Vendor;
import dtv.xst.dao.itm.IItemOptions;
import dtv.xst.dao.itm.IItemOptionsProperty;
import dtv.xst.dao.itm.IVendor;
import dtv.xst.dao.itm.ItemOptionsId;
import dtv.xst.dao.itm.ItemOptionsPropertyId;
import dtv.xst.dao.itm.impl.ItemOptionsDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperItemOptions extends AbstractCleanDTOMapper {

    /**
     * Filled only by compareAndSet(null, ...) in getInstance, so the first instance stored is
     * kept.
     */
    private static AtomicReference<MapperItemOptions> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * No lock is taken: racing first callers may each construct a mapper, but only the
     * compareAndSet winner is stored and the others return it, so every caller afterwards gets the
     * same object.
     */
    public static MapperItemOptions getInstance() {
        MapperItemOptions mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperItemOptions();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * The key is organization id, item id, level code and level value, so one item can have
     * several option rows that differ only by level. Example: the same organization and item with
     * two different level values gives two distinct ids.
     */
    public ItemOptionsId createModelId(ItemOptions argDto) throws Exception {
        ItemOptionsId id = new ItemOptionsId();

        id.setOrganizationId(argDto.getOrganizationId());
        id.setItemId(argDto.getItemId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());

        return id;
    }

    public IItemOptions dtoToModel(ItemOptions argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IItemOptions dtoToModel(
            ItemOptions argDto, IItemOptions argModel, ItemOptionsId argModelId)
            throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected IItemOptions dtoToModelImpl(
            ItemOptions argDto, IItemOptions argModel, ItemOptionsId argModelId)
            throws Exception {
        // A null DTO returns null before any id is built or model procured.
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id is used as given; otherwise one is derived from the DTO. A
        // passed-in model is updated in place, and only when it is null does procureModel supply
        // one.
        ItemOptionsId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = procureModel(modelId, IItemOptions.class);
        }

        // The inherited mapping runs before the explicit copies, so any DAO field it also writes
        // ends with the value set below.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Precondition: the model must be an IDataModelImpl backed by an ItemOptionsDAO, or this
        // cast throws ClassCastException.
        ItemOptionsDAO theDao = (ItemOptionsDAO) ((IDataModelImpl) argModel).getDAO();

        // The key fields are written from the DTO even when a separate argModelId was passed, so
        // that id and the DTO's key values should agree.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setItemId(argDto.getItemId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        // Every setting is copied as is, including nulls, so a DTO field left null clears the
        // matching DAO value. modelToDtoImpl reads back exactly this list, so a field added here
        // must also be added there to survive a round trip.
        theDao.setUnitCost(argDto.getUnitCost());
        theDao.setCurrentSalePrice(argDto.getCurrentSalePrice());
        theDao.setUnitOfMeasureCode(argDto.getUnitOfMeasureCode());
        theDao.setCompareAtPrice(argDto.getCompareAtPrice());
        theDao.setMinimumSaleUnitCount(argDto.getMinimumSaleUnitCount());
        theDao.setMaximumSaleUnitCount(argDto.getMaximumSaleUnitCount());
        theDao.setItemAvailabilityCode(argDto.getItemAvailabilityCode());
        theDao.setDisallowDiscounts(argDto.getDisallowDiscounts());
        theDao.setPromptForQuantity(argDto.getPromptForQuantity());
        theDao.setPromptForPrice(argDto.getPromptForPrice());
        theDao.setPromptForDescription(argDto.getPromptForDescription());
        theDao.setForceQuantityOfOne(argDto.getForceQuantityOfOne());
        theDao.setNotReturnable(argDto.getNotReturnable());
        theDao.setNoGiveaways(argDto.getNoGiveaways());
        theDao.setAttachedItems(argDto.getAttachedItems());
        theDao.setSubstituteAvailable(argDto.getSubstituteAvailable());
        theDao.setTaxGroupId(argDto.getTaxGroupId());
        theDao.setMessages(argDto.getMessages());
        theDao.setVendorId(argDto.getVendorId());
        theDao.setSeasonCode(argDto.getSeasonCode());
        theDao.setPartNumber(argDto.getPartNumber());
        theDao.setQtyScale(argDto.getQtyScale());
        theDao.setRestockingFee(argDto.getRestockingFee());
        theDao.setSpecialOrderLeadDays(argDto.getSpecialOrderLeadDays());
        theDao.setApplyRestockingFee(argDto.getApplyRestockingFee());
        theDao.setDisallowSendSale(argDto.getDisallowSendSale());
        theDao.setDisallowPriceChange(argDto.getDisallowPriceChange());
        theDao.setDisallowLayaway(argDto.getDisallowLayaway());
        theDao.setDisallowSpecialOrder(argDto.getDisallowSpecialOrder());
        theDao.setDisallowSelfcheckout(argDto.getDisallowSelfcheckout());
        theDao.setDisallowWorkOrder(argDto.getDisallowWorkOrder());
        theDao.setDisallowCommission(argDto.getDisallowCommission());
        theDao.setWarranty(argDto.getWarranty());
        theDao.setGenericItem(argDto.getGenericItem());
        theDao.setInitialSaleQuantity(argDto.getInitialSaleQuantity());
        theDao.setDispositionCode(argDto.getDispositionCode());
        theDao.setFoodStampEligible(argDto.getFoodStampEligible());
        theDao.setStockStatus(argDto.getStockStatus());
        theDao.setPromptForCustomer(argDto.getPromptForCustomer());
        theDao.setShippingWeight(argDto.getShippingWeight());
        theDao.setDisallowOrder(argDto.getDisallowOrder());
        theDao.setDisallowDeals(argDto.getDisallowDeals());
        theDao.setPackSize(argDto.getPackSize());
        theDao.setDefaultSourceType(argDto.getDefaultSourceType());
        theDao.setDefaultSourceId(argDto.getDefaultSourceId());
        theDao.setDisallowRainCheck(argDto.getDisallowRainCheck());
        theDao.setSellingGroupId(argDto.getSellingGroupId());
        theDao.setFiscalItemId(argDto.getFiscalItemId());
        theDao.setFiscalItemDescription(argDto.getFiscalItemDescription());
        theDao.setExcludeFromNetSales(argDto.getExcludeFromNetSales());
        theDao.setExternalSystem(argDto.getExternalSystem());
        theDao.setTareValue(argDto.getTareValue());
        theDao.setTareUnitOfMeasureCode(argDto.getTareUnitOfMeasureCode());

        // The vendor is set only when the DTO has one, so a null vendor leaves whatever vendor the
        // model already had. The single-argument dtoToModel is used, so no existing vendor model
        // is handed to MapperVendor.
        Vendor itemVendor = argDto.getItemVendor();
        if (itemVendor != null) {
            argModel.setItemVendor(MapperVendor.getInstance().dtoToModel(itemVendor));
        }

        // The existing children are indexed by object id before the clear below empties the list.
        // Collectors.toMap throws IllegalStateException if two existing children share an id.
        Map<ItemOptionsPropertyId, IItemOptionsProperty> mapOfItemOptionsPropertyModelsById =
                (Map) argModel.getProperties().stream()
                        .collect(Collectors.toMap(e -> (ItemOptionsPropertyId) e.getObjectId(), e -> e));

        // After this, the list holds only properties present in the DTO. Example: the model holds
        // properties with ids P1 and P2 and the DTO holds P2 and P3. P2 is updated on its old
        // model, P3 gets a model from the property mapper, and P1 is no longer in the list.
        argModel.getProperties().clear();

        for (ItemOptionsProperty dtoItemOptionsProperty : argDto.getProperties()) {
            MapperItemOptionsProperty mapperItemOptionsProperty =
                    MapperItemOptionsProperty.getInstance();

            // The id is built from the DTO property, so a lookup hit depends on it equaling the
            // object id of an existing child. A miss passes null and lets the property mapper
            // procure a new model.
            ItemOptionsPropertyId relModelId =
                    mapperItemOptionsProperty.createModelId(dtoItemOptionsProperty);

            IItemOptionsProperty modelItemOptionsProperty =
                    mapperItemOptionsProperty.dtoToModel(
                            dtoItemOptionsProperty,
                            mapOfItemOptionsPropertyModelsById.get(relModelId),
                            relModelId);

            argModel.addItemOptionsProperty(modelItemOptionsProperty);
        }

        return argModel;
    }

    public ItemOptions modelToDto(IItemOptions argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * A null model maps to null. The public modelToDto passes a null DTO, so each call fills a
     * newly created ItemOptions.
     */
    protected ItemOptions modelToDtoImpl(IItemOptions argModel, ItemOptions argDto)
            throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new ItemOptions();
        }

        super.modelToDtoImpl(argModel, argDto);

        ItemOptionsDAO theDao = (ItemOptionsDAO) ((IDataModelImpl) argModel).getDAO();

        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setItemId(theDao.getItemId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setUnitCost(theDao.getUnitCost());
        argDto.setCurrentSalePrice(theDao.getCurrentSalePrice());
        argDto.setUnitOfMeasureCode(theDao.getUnitOfMeasureCode());
        argDto.setCompareAtPrice(theDao.getCompareAtPrice());
        argDto.setMinimumSaleUnitCount(theDao.getMinimumSaleUnitCount());
        argDto.setMaximumSaleUnitCount(theDao.getMaximumSaleUnitCount());
        argDto.setItemAvailabilityCode(theDao.getItemAvailabilityCode());
        argDto.setDisallowDiscounts(theDao.getDisallowDiscounts());
        argDto.setPromptForQuantity(theDao.getPromptForQuantity());
        argDto.setPromptForPrice(theDao.getPromptForPrice());
        argDto.setPromptForDescription(theDao.getPromptForDescription());
        argDto.setForceQuantityOfOne(theDao.getForceQuantityOfOne());
        argDto.setNotReturnable(theDao.getNotReturnable());
        argDto.setNoGiveaways(theDao.getNoGiveaways());
        argDto.setAttachedItems(theDao.getAttachedItems());
        argDto.setSubstituteAvailable(theDao.getSubstituteAvailable());
        argDto.setTaxGroupId(theDao.getTaxGroupId());
        argDto.setMessages(theDao.getMessages());
        argDto.setVendorId(theDao.getVendorId());
        argDto.setSeasonCode(theDao.getSeasonCode());
        argDto.setPartNumber(theDao.getPartNumber());
        argDto.setQtyScale(theDao.getQtyScale());
        argDto.setRestockingFee(theDao.getRestockingFee());
        argDto.setSpecialOrderLeadDays(theDao.getSpecialOrderLeadDays());
        argDto.setApplyRestockingFee(theDao.getApplyRestockingFee());
        argDto.setDisallowSendSale(theDao.getDisallowSendSale());
        argDto.setDisallowPriceChange(theDao.getDisallowPriceChange());
        argDto.setDisallowLayaway(theDao.getDisallowLayaway());
        argDto.setDisallowSpecialOrder(theDao.getDisallowSpecialOrder());
        argDto.setDisallowSelfcheckout(theDao.getDisallowSelfcheckout());
        argDto.setDisallowWorkOrder(theDao.getDisallowWorkOrder());
        argDto.setDisallowCommission(theDao.getDisallowCommission());
        argDto.setWarranty(theDao.getWarranty());
        argDto.setGenericItem(theDao.getGenericItem());
        argDto.setInitialSaleQuantity(theDao.getInitialSaleQuantity());
        argDto.setDispositionCode(theDao.getDispositionCode());
        argDto.setFoodStampEligible(theDao.getFoodStampEligible());
        argDto.setStockStatus(theDao.getStockStatus());
        argDto.setPromptForCustomer(theDao.getPromptForCustomer());
        argDto.setShippingWeight(theDao.getShippingWeight());
        argDto.setDisallowOrder(theDao.getDisallowOrder());
        argDto.setDisallowDeals(theDao.getDisallowDeals());
        argDto.setPackSize(theDao.getPackSize());
        argDto.setDefaultSourceType(theDao.getDefaultSourceType());
        argDto.setDefaultSourceId(theDao.getDefaultSourceId());
        argDto.setDisallowRainCheck(theDao.getDisallowRainCheck());
        argDto.setSellingGroupId(theDao.getSellingGroupId());
        argDto.setFiscalItemId(theDao.getFiscalItemId());
        argDto.setFiscalItemDescription(theDao.getFiscalItemDescription());
        argDto.setExcludeFromNetSales(theDao.getExcludeFromNetSales());
        argDto.setExternalSystem(theDao.getExternalSystem());
        argDto.setTareValue(theDao.getTareValue());
        argDto.setTareUnitOfMeasureCode(theDao.getTareUnitOfMeasureCode());

        // The DTO's vendor is set only when the model has one; otherwise it keeps its existing
        // value, which for a new DTO is its default.
        IVendor itemVendor = argModel.getItemVendor();
        if (itemVendor != null) {
            argDto.setItemVendor(MapperVendor.getInstance().modelToDto(itemVendor));
        }

        // A new list is built in the model's iteration order and replaces the DTO's properties
        // rather than being merged into them.
        List<ItemOptionsProperty> listItemOptionsProperty = new ArrayList<>();

        for (IItemOptionsProperty modelItemOptionsProperty : argModel.getProperties()) {
            listItemOptionsProperty.add(
                    MapperItemOptionsProperty.getInstance().modelToDto(modelItemOptionsProperty));
        }

        argDto.setProperties(listItemOptionsProperty);

        return argDto;
    }
}
