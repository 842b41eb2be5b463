// Stand-in for the host's clean DTO ShippingCostProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingCostProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String category;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
