// Stand-in for the host's DAO behind IdentityVerification models.
package dtv.xst.dao.ttr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IdentityVerificationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long identityVerificationSequence;
    private String idTypeCode;
    private String idNumber;
    private String issuingAuthority;
}
