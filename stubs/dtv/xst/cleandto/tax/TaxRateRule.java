// Stand-in for the host's clean DTO TaxRateRule.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxRateRule extends AbstractCleanDTO {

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
    private List<TaxRateRuleProperty> properties = new ArrayList<>();
}
