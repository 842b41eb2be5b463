// Stand-in for the host's DAO behind RetailPriceModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailPriceModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long retailTransactionLineItemSequence;
    private String retailPriceModifierSequenceNbr;
    private Long transactionSequence;
    private String promotionId;
    private BigDecimal percent;
    private BigDecimal amount;
    private BigDecimal priceChangeAmount;
    private String notes;
    private String retailPriceModifierReasonCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private Long discRetailTransactionLineItemSequence;
    private String discRetailLocationId;
    private String discWorkstationId;
    private Date discBusinessDate;
    private Long discTransactionSequence;
    private String discountCode;
    private String priceChangeReasonCode;
    private String dealId;
    private BigDecimal dealAmount;
    private String serialNumber;
    private String discountGroupId;
    private String description;
    private String discountReasonCode;
    private BigDecimal extendedAmount;
    private String taxabilityCode;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
