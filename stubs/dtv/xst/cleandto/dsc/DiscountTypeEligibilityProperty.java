// Stand-in for the host's clean DTO DiscountTypeEligibilityProperty.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountTypeEligibilityProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
