// Stand-in for the host's clean DTO PayByLinkAdyenResultProperty.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayByLinkAdyenResultProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String pspReference;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
