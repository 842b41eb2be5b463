// Stand-in for the host's DAO behind RetailTransactionDealLineItem models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionDealLineItemDAO extends RetailTransactionLineItemDAO {

    private BigDecimal amount;
    private String dealId;
    private String reasonCode;
}
