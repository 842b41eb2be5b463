// Stand-in for the host's clean DTO WorkOrderPricingProperty.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPricingProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String priceCode;
    private String itemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
