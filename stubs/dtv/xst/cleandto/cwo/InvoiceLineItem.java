// Stand-in for the host's clean DTO InvoiceLineItem.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Long invoiceLineItemSequence;
    private String lineItemTypeCode;
    private BigDecimal amount;
    private String glAccount;
    private Long custAccountId;
    private List<InvoiceLineItemProperty> properties = new ArrayList<>();
}
