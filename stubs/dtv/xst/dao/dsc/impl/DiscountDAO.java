// Stand-in for the host's DAO behind Discount models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountDAO {

    private Long organizationId;
    private String discountCode;
    private String effectiveDatetime;
    private String expirationDatetime;
    private String typeCode;
    private String applicationMethodCode;
    private BigDecimal percent;
    private String description;
    private String calculationMethodCode;
    private String prompt;
    private String sound;
    private String maximumTransactionCount;
    private String exclusiveDiscount;
    private String privilegeType;
    private BigDecimal amount;
    private String className;
    private BigDecimal minimumEligiblePrice;
    private String serializedDiscount;
    private String taxabilityCode;
    private String maxDiscount;
    private String sortOrder;
    private String disallowChange;
    private BigDecimal maxAmount;
    private String maxPercentage;
    private String configElement;
}
