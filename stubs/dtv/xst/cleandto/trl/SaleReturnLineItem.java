// Stand-in for the host's clean DTO SaleReturnLineItem.
package dtv.xst.cleandto.trl;

import dtv.xst.cleandto.inv.InventoryDocumentLineItem;
import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.xom.OrderModifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleReturnLineItem extends RetailTransactionLineItem {

    private String merchLevel1Id;
    private String itemId;
    private BigDecimal quantity;
    private BigDecimal grossQuantity;
    private BigDecimal netQuantity;
    private BigDecimal unitPrice;
    private BigDecimal extendedAmount;
    private BigDecimal vatAmount;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String returnValue;
    private String itemIdEntryMethodCode;
    private String priceEntryMethodCode;
    private String priceDerivationMethodCode;
    private String pricePropertyCode;
    private BigDecimal netAmount;
    private BigDecimal grossAmount;
    private String serialNumber;
    private String scannedItemId;
    private String saleReturnLineItemTypeCode;
    private String taxGroupId;
    private String inventoryActionCode;
    private Long originalLineItemSequence;
    private String originalRetailLocationId;
    private String originalWorkstationId;
    private Date originalBusinessDate;
    private Long originalTransactionSequence;
    private String returnComment;
    private String returnReasonCode;
    private String returnTypeCode;
    private String giftReceiptCount;
    private BigDecimal baseUnitPrice;
    private BigDecimal baseExtendedPrice;
    private String forceZeroExtendedAmt;
    private String enteredDescription;
    private BigDecimal rptBaseUnitPrice;
    private BigDecimal foodStampsAppliedAmount;
    private String vendorId;
    private BigDecimal regularBasePrice;
    private String shippingWeight;
    private BigDecimal unitCost;
    private Boolean attachedItemFlag;
    private BigDecimal initialQuantity;
    private String notReturnable;
    private String excludeFromNetSales;
    private String measurementRequired;
    private String weightEntryMethodCode;
    private String tareValue;
    private String tareType;
    private String tareUnitOfMeasureCode;
    private ReturnedItemCount baseReturnedQuantity;
    private CustomerItemAccountModifier customerAccountModifier;
    private Item item;
    private OrderModifier orderModifier;
    private List<CommissionModifier> commissionModifiers = new ArrayList<>();
    private List<DimensionModifier> dimensionModifiers = new ArrayList<>();
    private List<InventoryDocumentLineItem> inventoryDocumentLineItems = new ArrayList<>();
    private List<LineItemAssociationModifier> lineItemAssociationModifiers = new ArrayList<>();
    private List<RetailPriceModifier> retailPriceModifiers = new ArrayList<>();
    private List<SaleTaxModifier> taxModifiers = new ArrayList<>();
    private List<RetailTransactionLineItemNotes> lineItemNotes = new ArrayList<>();
    private List<RetailInventoryLocationModifier> retailInventoryLocationModifiers = new ArrayList<>();
    private List<KitComponentModifier> kitComponentModifiers = new ArrayList<>();

    public String getReturn() {
        return returnValue;
    }

    public void setReturn(String argValue) {
        returnValue = argValue;
    }
}
