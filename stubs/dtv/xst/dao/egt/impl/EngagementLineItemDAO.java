// Stand-in for the host's DAO behind EngagementLineItem models.
package dtv.xst.dao.egt.impl;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementLineItemDAO extends RetailTransactionLineItemDAO {

    private String itemIdEntryMethodCode;
    private String itemId;
    private BigDecimal unitPrice;
}
