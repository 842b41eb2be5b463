// Stand-in for the host's key of EmployeeStore models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeStoreId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String employeeId;
    private Long employeeStoreSequence;
}
