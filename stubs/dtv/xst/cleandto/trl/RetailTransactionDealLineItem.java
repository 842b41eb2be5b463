// Stand-in for the host's clean DTO RetailTransactionDealLineItem.
package dtv.xst.cleandto.trl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionDealLineItem extends RetailTransactionLineItem {

    private BigDecimal amount;
    private String dealId;
    private String reasonCode;
}
