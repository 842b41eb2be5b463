// Stand-in for the host's clean DTO ShippingFeeTierProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingFeeTierProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String ruleName;
    private String parentRuleName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
