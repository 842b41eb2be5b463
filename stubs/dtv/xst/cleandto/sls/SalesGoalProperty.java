// Stand-in for the host's clean DTO SalesGoalProperty.
package dtv.xst.cleandto.sls;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesGoalProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String salesGoalId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
