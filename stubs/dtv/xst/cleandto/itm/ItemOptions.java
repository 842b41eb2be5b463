// Stand-in for the host's clean DTO ItemOptions.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemOptions extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private BigDecimal unitCost;
    private BigDecimal currentSalePrice;
    private String unitOfMeasureCode;
    private BigDecimal compareAtPrice;
    private String minimumSaleUnitCount;
    private String maximumSaleUnitCount;
    private String itemAvailabilityCode;
    private String disallowDiscounts;
    private BigDecimal promptForQuantity;
    private BigDecimal promptForPrice;
    private String promptForDescription;
    private String forceQuantityOfOne;
    private String notReturnable;
    private String noGiveaways;
    private String attachedItems;
    private String substituteAvailable;
    private String taxGroupId;
    private String messages;
    private String vendorId;
    private String seasonCode;
    private String partNumber;
    private String qtyScale;
    private String restockingFee;
    private String specialOrderLeadDays;
    private String applyRestockingFee;
    private String disallowSendSale;
    private String disallowPriceChange;
    private String disallowLayaway;
    private String disallowSpecialOrder;
    private String disallowSelfcheckout;
    private String disallowWorkOrder;
    private String disallowCommission;
    private String warranty;
    private String genericItem;
    private BigDecimal initialSaleQuantity;
    private String dispositionCode;
    private String foodStampEligible;
    private String stockStatus;
    private String promptForCustomer;
    private String shippingWeight;
    private String disallowOrder;
    private String disallowDeals;
    private String packSize;
    private String defaultSourceType;
    private String defaultSourceId;
    private String disallowRainCheck;
    private String sellingGroupId;
    private String fiscalItemId;
    private String fiscalItemDescription;
    private String excludeFromNetSales;
    private String externalSystem;
    private String tareValue;
    private String tareUnitOfMeasureCode;
    private Vendor itemVendor;
    private List<ItemOptionsProperty> properties = new ArrayList<>();
}
