// Stand-in for the host's DAO behind ScheduleProperty models.
package dtv.xst.dao.sch.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SchedulePropertyDAO {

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
