// Stand-in for the host's clean DTO SecurityLog.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SecurityLog extends AbstractCleanDTO {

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
