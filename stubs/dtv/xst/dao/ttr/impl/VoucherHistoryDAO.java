// Stand-in for the host's DAO behind VoucherHistory models.
package dtv.xst.dao.ttr.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherHistoryDAO {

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
}
