// Stand-in for the host's key of DailyReportDetailProperty models.
package dtv.xst.dao.countrypack.crpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class DailyReportDetailPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String refWorkstationId;
    private String recordType;
    private Long sequence;
    private String propertyCode;
}
