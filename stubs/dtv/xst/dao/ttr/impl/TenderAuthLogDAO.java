// Stand-in for the host's DAO behind TenderAuthLog models.
package dtv.xst.dao.ttr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderAuthLogDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long attemptSequence;
    private String responseCode;
    private String referenceNumber;
    private String errorCode;
    private String errorText;
    private Date startTimestamp;
    private Date endTimestamp;
    private String approvalCode;
    private String authType;
    private String customerName;
}
