// Stand-in for the host's clean DTO EmployeeTaskNoteProperty.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTaskNoteProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Long noteSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
