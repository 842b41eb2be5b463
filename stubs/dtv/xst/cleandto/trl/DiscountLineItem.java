// Stand-in for the host's clean DTO DiscountLineItem.
package dtv.xst.cleandto.trl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountLineItem extends RetailTransactionLineItem {

    private String discountCode;
    private BigDecimal percent;
    private BigDecimal amount;
    private String serialNumber;
    private BigDecimal newPriceQuantity;
    private BigDecimal newPrice;
    private String taxabilityCode;
    private String awardTransactionId;
}
