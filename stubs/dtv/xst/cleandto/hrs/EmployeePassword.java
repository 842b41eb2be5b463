// Stand-in for the host's clean DTO EmployeePassword.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeePassword extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String password;
    private Date effectiveDate;
    private String temporary;
    private String current;
    private List<EmployeePasswordProperty> properties = new ArrayList<>();
}
