// Stand-in for the host's clean DTO EscrowAccount.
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
public class EscrowAccount extends AbstractCleanDTO {

    private Long organizationId;
    private Long custAccountId;
    private BigDecimal accountBalance;
    private String custAccountStateCode;
    private Date accountSetupDate;
    private Date lastActivityDate;
    private Long partyId;
    private List<EscrowAccountActivity> escrowAccountActivities = new ArrayList<>();
    private List<EscrowAccountProperty> properties = new ArrayList<>();
}
