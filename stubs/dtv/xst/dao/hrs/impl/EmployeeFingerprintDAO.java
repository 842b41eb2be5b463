// Stand-in for the host's DAO behind EmployeeFingerprint models.
package dtv.xst.dao.hrs.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeFingerprintDAO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String biometricStorage;
}
