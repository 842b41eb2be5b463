// Stand-in for the host's DAO behind EscrowAccount models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowAccountDAO {

    private Long organizationId;
    private Long custAccountId;
    private BigDecimal accountBalance;
    private String custAccountStateCode;
    private Date accountSetupDate;
    private Date lastActivityDate;
    private Long partyId;
}
