// Stand-in for the host's clean DTO ChargeAccountHistory.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountHistory extends AbstractCleanDTO {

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
    private List<ChargeAccountHistoryProperty> properties = new ArrayList<>();
}
