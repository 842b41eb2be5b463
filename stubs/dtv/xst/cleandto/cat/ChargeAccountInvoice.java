// Stand-in for the host's clean DTO ChargeAccountInvoice.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountInvoice extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String invoiceNumber;
    private BigDecimal invoiceBalance;
    private BigDecimal originalInvoiceBalance;
    private Date invoiceDate;
    private Date lastActivityDate;
    private List<ChargeAccountInvoiceProperty> properties = new ArrayList<>();
}
