// Stand-in for the host's key of EmployeeTask models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTaskId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
}
