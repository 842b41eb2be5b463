// Stand-in for the host's DAO behind InventoryReplenishmentDocumentLineItem models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryReplenishmentDocumentLineItemDAO {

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
}
