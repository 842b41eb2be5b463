// Stand-in for the host's DAO behind DailyReportHeader models.
package dtv.xst.dao.countrypack.crpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DailyReportHeaderDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String reportId;
}
