// Stand-in for the host's clean DTO EmployeeFingerprint.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeFingerprint extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String biometricStorage;
    private List<EmployeeFingerprintProperty> properties = new ArrayList<>();
}
