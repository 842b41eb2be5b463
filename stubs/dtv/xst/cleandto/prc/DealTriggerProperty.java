// Stand-in for the host's clean DTO DealTriggerProperty.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealTriggerProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String trigger;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
