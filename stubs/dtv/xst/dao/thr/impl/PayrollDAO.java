// Stand-in for the host's DAO behind Payroll models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollDAO {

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
}
