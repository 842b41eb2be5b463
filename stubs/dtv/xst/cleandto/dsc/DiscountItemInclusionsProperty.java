// Stand-in for the host's clean DTO DiscountItemInclusionsProperty.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountItemInclusionsProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String discountCode;
    private String itemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
