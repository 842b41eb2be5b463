// Stand-in for the host's clean DTO EmployeeFingerprintProperty.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeFingerprintProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
