// Stand-in for the host's key of EmployeeTimeOff models.
package dtv.xst.dao.sch;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTimeOffId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long timeOffSeq;
}
