// Stand-in for the host's DAO behind InvoiceLineItem models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InvoiceLineItemDAO {

    private Long organizationId;
    private String serviceLocationId;
    private String invoiceNumber;
    private Long invoiceLineItemSequence;
    private String lineItemTypeCode;
    private BigDecimal amount;
    private String glAccount;
    private Long custAccountId;
}
