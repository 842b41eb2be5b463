// Stand-in for the host's DAO behind AccountReceivableTenderLineItem models.
package dtv.xst.dao.ttr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountReceivableTenderLineItemDAO extends TenderLineItemDAO {

    private String accountNumber;
    private Long partyId;
    private String accountUserName;
    private String approvalCode;
    private String poNumber;
    private String adjudicationCode;
    private String authorizationMethodCode;
    private String activityCode;
    private String entryMethodCode;
    private String authorizationCode;
    private Long accountUserId;
    private Date originalTransmissionDateTime;
    private String originalSTAN;
}
