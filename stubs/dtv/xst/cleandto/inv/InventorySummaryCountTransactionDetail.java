// Stand-in for the host's clean DTO InventorySummaryCountTransactionDetail.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventorySummaryCountTransactionDetail extends AbstractCleanDTO {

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
    private List<InventorySummaryCountTransactionDetailProperty> properties = new ArrayList<>();
}
