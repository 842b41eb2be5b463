// Stand-in for the host's key of EmployeePassword models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeePasswordId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
}
