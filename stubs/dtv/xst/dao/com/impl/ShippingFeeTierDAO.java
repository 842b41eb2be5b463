// Stand-in for the host's DAO behind ShippingFeeTier models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingFeeTierDAO {

    private Long organizationId;
    private String ruleName;
    private String parentRuleName;
    private String orgCode;
    private String orgValue;
    private String priority;
    private String feeType;
    private String feeValue;
    private String shipMethod;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private String itemId;
    private String ruleType;
    private String param1;
    private String param2;
}
