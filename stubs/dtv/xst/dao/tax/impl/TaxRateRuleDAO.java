// Stand-in for the host's DAO behind TaxRateRule models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxRateRuleDAO {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
    private Long taxRateRuleSequence;
    private String taxBracketId;
    private BigDecimal taxRateMinTaxableAmount;
    private String effectiveDatetimestamp;
    private String expirationDatetimestamp;
    private BigDecimal percent;
    private BigDecimal amount;
    private String dailyStartTimeDao;
    private String dailyEndTimeDao;
    private BigDecimal taxRateMaxTaxableAmount;
    private String breakPointTypeCode;
    private String orgCode;
    private String orgValue;
    private String externalSystem;
}
