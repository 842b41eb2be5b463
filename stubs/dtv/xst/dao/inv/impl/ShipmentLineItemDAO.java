// Stand-in for the host's DAO behind ShipmentLineItem models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipmentLineItemDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private Long shipmentSequence;
    private Long lineItemSequence;
    private String inventoryDocumentLineNumber;
    private BigDecimal shipQuantity;
    private String cartonId;
    private String statusCode;
}
