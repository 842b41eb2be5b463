// Stand-in for the host's clean DTO IdentityVerification.
package dtv.xst.cleandto.ttr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class IdentityVerification extends AbstractCleanDTO {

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
    private List<IdentityVerificationProperty> properties = new ArrayList<>();
}
