// Stand-in for the host's DAO behind EmployeeFingerprintProperty models.
package dtv.xst.dao.hrs.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeFingerprintPropertyDAO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
