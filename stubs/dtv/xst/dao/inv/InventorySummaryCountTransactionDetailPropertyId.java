// Stand-in for the host's key of InventorySummaryCountTransactionDetailProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class InventorySummaryCountTransactionDetailPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transLineSequence;
    private String propertyCode;
}
