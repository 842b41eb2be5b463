// Stand-in for the host's clean DTO EscrowAccountActivity.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowAccountActivity extends AbstractCleanDTO {

    private Long organizationId;
    private Long custAccountId;
    private String seqNbr;
    private Date activityDate;
    private String activityEnum;
    private String amt;
    private Date businessDate;
    private Long transactionSequence;
    private Long retailLocationId;
    private Long workstationId;
    private String sourceCustAccountId;
    private String sourceCustAccountCode;
    private List<EscrowAccountActivityProperty> properties = new ArrayList<>();
}
