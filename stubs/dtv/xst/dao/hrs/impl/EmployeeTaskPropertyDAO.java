// Stand-in for the host's DAO behind EmployeeTaskProperty models.
package dtv.xst.dao.hrs.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTaskPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
