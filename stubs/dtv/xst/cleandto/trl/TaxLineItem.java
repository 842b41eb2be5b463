// Stand-in for the host's clean DTO TaxLineItem.
package dtv.xst.cleandto.trl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxLineItem extends RetailTransactionLineItem {

    private Long taxRuleSequence;
    private String taxGroupId;
    private BigDecimal taxableAmount;
    private BigDecimal taxAmount;
    private String taxOverride;
    private BigDecimal taxOverrideAmount;
    private String taxOverridePercentage;
    private String taxOverrideReasonCode;
    private String taxLocationId;
    private String rawTaxPercentage;
    private BigDecimal rawTaxAmount;
    private String taxPercentage;
    private String authorityId;
    private String authorityName;
    private String authorityTypeCode;
}
