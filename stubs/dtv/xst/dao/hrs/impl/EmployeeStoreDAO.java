// Stand-in for the host's DAO behind EmployeeStore models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeStoreDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String employeeId;
    private Long employeeStoreSequence;
    private Date beginDate;
    private Date endDate;
    private String temporaryAssignment;
}
