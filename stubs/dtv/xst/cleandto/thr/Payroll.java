// Stand-in for the host's clean DTO Payroll.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Payroll extends AbstractCleanDTO {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private String payrollCategory;
    private Date businessDate;
    private String hoursCount;
    private String posted;
    private Date postedDate;
    private String payrollStatus;
    private Date reviewedDate;
    private String payCode;
    private List<PayrollProperty> properties = new ArrayList<>();
}
