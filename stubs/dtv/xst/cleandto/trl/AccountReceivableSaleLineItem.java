// Stand-in for the host's clean DTO AccountReceivableSaleLineItem.
package dtv.xst.cleandto.trl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountReceivableSaleLineItem extends SaleReturnLineItem {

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
