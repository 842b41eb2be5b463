// Stand-in for the host's clean DTO InventoryDocumentLineItem.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentId;
    private String documentTypeCode;
    private String inventoryDocumentLineNumber;
    private String cartonId;
    private String inventoryItemId;
    private String lineItemTypeCode;
    private String unitCount;
    private String lineItemRetailLocationId;
    private String lineItemWorkstationId;
    private Date lineItemBusinessDate;
    private Long lineItemTransactionSequence;
    private Long lineItemRetailTransactionLineItemSequence;
    private String statusCode;
    private String originalLocationId;
    private String originalBucketId;
    private String expectedCount;
    private String postedCount;
    private String recordCreationType;
    private String enteredItemId;
    private String enteredItemDescription;
    private String serialNumber;
    private String retail;
    private String modelNumber;
    private String controlNumber;
    private String shippingWeight;
    private BigDecimal unitCost;
    private BigDecimal postedCost;
    private InventoryItemAccountModifier customerItemAccountMod;
    private InventoryReplenishmentDocumentLineItem inventoryReplenishmentDocumentLineItem;
    private InventoryDocumentCrossReference inventoryLineCrossReference;
    private List<InventoryDocumentLineSerial> serialNumbers = new ArrayList<>();
    private List<DocumentInventoryLocationModifier> documentInventoryLocationModifiers = new ArrayList<>();
    private List<DocumentLineItemNote> notes = new ArrayList<>();
    private List<InventoryDocumentLineItemProperty> properties = new ArrayList<>();
}
