// Stand-in for the host's clean DTO InvoiceLineItemProperty.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceLineItemProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Long invoiceLineItemSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
