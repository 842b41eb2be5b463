// Stand-in for the host's DAO behind ChargeAccountInvoice models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountInvoiceDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String invoiceNumber;
    private BigDecimal invoiceBalance;
    private BigDecimal originalInvoiceBalance;
    private Date invoiceDate;
    private Date lastActivityDate;
}
