// Stand-in for the host's clean DTO VoucherHistory.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherHistory extends AbstractCleanDTO {

    private Long organizationId;
    private String voucherTypeCode;
    private String serialNumber;
    private Long historySequence;
    private String activityCode;
    private BigDecimal amount;
    private Long retailTransactionLineItemSequence;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private List<VoucherHistoryProperty> properties = new ArrayList<>();
}
