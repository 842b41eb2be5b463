// Stand-in for the host's DAO behind SaleTaxModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleTaxModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long saleTaxModifierSequence;
    private BigDecimal taxableAmount;
    private BigDecimal taxAmount;
    private BigDecimal taxExemptAmount;
    private String taxLocationId;
    private String taxGroupId;
    private Long taxRuleSequence;
    private String taxExemptionId;
    private BigDecimal taxOverrideAmount;
    private String taxOverridePercentage;
    private String taxOverrideBracket;
    private String taxOverride;
    private String taxOverrideReasonCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String rawTaxPercentage;
    private BigDecimal rawTaxAmount;
    private BigDecimal exemptTaxAmount;
    private String taxPercentage;
    private String authorityId;
    private String authorityName;
    private String authorityTypeCode;
    private String taxOverrideComment;
    private BigDecimal origTaxableAmount;
    private String origTaxGroupId;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
