// Stand-in for the host's DAO behind AccountReceivableSaleLineItem models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountReceivableSaleLineItemDAO extends SaleReturnLineItemDAO {

    private String accountNumber;
    private String authorizationMethodCode;
    private String adjudicationCode;
    private String entryMethodCode;
    private String authorizationCode;
    private String activityCode;
    private String bankReferenceNumber;
    private Long accountUserId;
    private String accountUserName;
    private Date originalTransmissionDateTime;
    private String originalSTAN;
}
