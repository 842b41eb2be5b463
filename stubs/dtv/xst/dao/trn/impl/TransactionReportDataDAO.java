// Stand-in for the host's DAO behind TransactionReportData models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionReportDataDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String reportId;
    private String reportBytes;
    private String luxuryReprint;
    private String internalData;
}
