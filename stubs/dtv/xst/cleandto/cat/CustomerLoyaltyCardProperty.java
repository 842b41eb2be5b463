// Stand-in for the host's clean DTO CustomerLoyaltyCardProperty.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyCardProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String cardNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
