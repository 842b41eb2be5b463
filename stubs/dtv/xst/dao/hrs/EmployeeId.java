// Stand-in for the host's key of Employee models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeId implements IObjectId {

    private Long organizationId;
    private String employeeId;
}
