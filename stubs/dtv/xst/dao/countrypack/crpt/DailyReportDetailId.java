// Stand-in for the host's key of DailyReportDetail models.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class DailyReportDetailId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String refWorkstationId;
    private String recordType;
    private Long sequence;
}
