// Stand-in for the host's DAO behind InventorySummaryCountTransactionDetail models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventorySummaryCountTransactionDetailDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transLineSequence;
    private String locationId;
    private String bucketId;
    private String systemCount;
    private String declaredCount;
}
