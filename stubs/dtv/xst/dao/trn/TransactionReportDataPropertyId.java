// Stand-in for the host's key of TransactionReportDataProperty models.
package dtv.xst.dao.trn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TransactionReportDataPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String reportId;
    private String propertyCode;
}
