// Stand-in for the host's clean DTO ShippingFeeTier.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingFeeTier extends AbstractCleanDTO {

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
    private List<ShippingFeeTierProperty> properties = new ArrayList<>();
}
