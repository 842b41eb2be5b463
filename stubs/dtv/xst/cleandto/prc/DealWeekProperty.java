// Stand-in for the host's clean DTO DealWeekProperty.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealWeekProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String dayCode;
    private String startTime;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
