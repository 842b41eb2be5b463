// Stand-in for the host's DAO behind ChargeAccountHistory models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountHistoryDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long historySeq;
    private Date activityDate;
    private String activityEnum;
    private String amt;
    private Long partyId;
    private String accountUserName;
    private Date businessDate;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long retailLocationId;
    private Long workstationId;
    private BigDecimal accountBalance;
    private Long accountUserId;
    private Boolean reversedFlag;
}
