// Stand-in for the host's DAO behind EscrowTransaction models.
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowTransactionDAO extends PosTransactionDAO {

    private BigDecimal escrowAmount;
    private String customerPartyId;
    private Long custAccountId;
    private String activitySequenceNumber;
}
