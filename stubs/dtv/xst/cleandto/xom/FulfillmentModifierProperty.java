// Stand-in for the host's clean DTO FulfillmentModifierProperty.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FulfillmentModifierProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
