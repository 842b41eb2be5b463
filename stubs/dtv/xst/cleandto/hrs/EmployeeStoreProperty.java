// Stand-in for the host's clean DTO EmployeeStoreProperty.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeStoreProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String employeeId;
    private Long employeeStoreSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
