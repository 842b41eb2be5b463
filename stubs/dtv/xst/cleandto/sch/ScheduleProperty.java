// Stand-in for the host's clean DTO ScheduleProperty.
package dtv.xst.cleandto.sch;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScheduleProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Date businessDate;
    private Long scheduleSeq;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
