// Stand-in for the host's clean DTO InventoryReplenishmentDocumentLineItem.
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
public class InventoryReplenishmentDocumentLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentId;
    private String documentTypeCode;
    private String inventoryDocumentLineNumber;
    private BigDecimal suggestedOrderQuantity;
    private BigDecimal orderQuantity;
    private BigDecimal confirmedQuantity;
    private Date confirmationDate;
    private String confirmationNumber;
    private String shipVia;
    private BigDecimal shippedQuantity;
    private Date shippedDate;
    private BigDecimal receivedQuantity;
    private Date receivedDate;
    private String sourceType;
    private String sourceId;
    private String sourceName;
    private String parentDocumentId;
    private List<InventoryReplenishmentDocumentLineItemProperty> properties = new ArrayList<>();
}
