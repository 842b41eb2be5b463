// Stand-in for the host's DAO behind SecurityLog models.
package dtv.xst.dao.sec.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SecurityLogDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String activityType;
    private String success;
    private String employeeId;
    private String overridingEmployeeId;
    private String privilegeType;
    private Date systemDateTime;
}
