// Stand-in for the host's clean DTO EmployeeStore.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeStore extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String employeeId;
    private Long employeeStoreSequence;
    private Date beginDate;
    private Date endDate;
    private String temporaryAssignment;
    private List<EmployeeStoreProperty> properties = new ArrayList<>();
}
