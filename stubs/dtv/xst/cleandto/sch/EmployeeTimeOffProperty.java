// Stand-in for the host's clean DTO EmployeeTimeOffProperty.
package dtv.xst.cleandto.sch;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTimeOffProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long timeOffSeq;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
