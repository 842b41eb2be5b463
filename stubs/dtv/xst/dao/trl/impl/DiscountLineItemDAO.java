// Stand-in for the host's DAO behind DiscountLineItem models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountLineItemDAO extends RetailTransactionLineItemDAO {

    private String discountCode;
    private BigDecimal percent;
    private BigDecimal amount;
    private String serialNumber;
    private BigDecimal newPriceQuantity;
    private BigDecimal newPrice;
    private String taxabilityCode;
    private String awardTransactionId;
}
