// Stand-in for the host's key of EmployeeFingerprint models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeFingerprintId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
}
