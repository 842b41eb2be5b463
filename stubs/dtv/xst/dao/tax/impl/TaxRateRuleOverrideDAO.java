// Stand-in for the host's DAO behind TaxRateRuleOverride models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxRateRuleOverrideDAO {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
    private Long taxRateRuleSequence;
    private String expirationDatetimestamp;
    private String effectiveDatetimestamp;
    private String taxBracketId;
    private BigDecimal percent;
    private BigDecimal amount;
    private String dailyStartTimeDao;
    private String dailyEndTimeDao;
    private BigDecimal taxRateMinTaxableAmount;
    private BigDecimal taxRateMaxTaxableAmount;
    private String breakPointTypeCode;
    private String orgCode;
    private String orgValue;
}
