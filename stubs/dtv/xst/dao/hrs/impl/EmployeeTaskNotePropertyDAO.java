// Stand-in for the host's DAO behind EmployeeTaskNoteProperty models.
package dtv.xst.dao.hrs.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTaskNotePropertyDAO {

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
