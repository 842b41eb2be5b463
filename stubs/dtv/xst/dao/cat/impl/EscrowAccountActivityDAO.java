// Stand-in for the host's DAO behind EscrowAccountActivity models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowAccountActivityDAO {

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
}
