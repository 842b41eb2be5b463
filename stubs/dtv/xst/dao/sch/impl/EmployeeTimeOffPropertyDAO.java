// Stand-in for the host's DAO behind EmployeeTimeOffProperty models.
package dtv.xst.dao.sch.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTimeOffPropertyDAO {

    private Long organizationId;
    private String employeeId;
    private Long timeOffSeq;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
