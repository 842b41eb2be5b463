// Stand-in for the host's DAO behind EmployeeProperty models.
package dtv.xst.dao.hrs.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeePropertyDAO {

    private Long organizationId;
    private String employeeId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
