// Stand-in for the host's clean DTO ShipmentLineItem.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipmentLineItem extends AbstractCleanDTO {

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
    private List<ShipmentLineItemProperty> properties = new ArrayList<>();
}
