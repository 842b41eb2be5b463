// Stand-in for the host's clean DTO EscrowTransaction.
package dtv.xst.cleandto.trl;

import dtv.xst.cleandto.cat.EscrowAccountActivity;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trn.PosTransaction;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowTransaction extends PosTransaction {

    private BigDecimal escrowAmount;
    private String customerPartyId;
    private Long custAccountId;
    private String activitySequenceNumber;
    private Party customerParty;
    private EscrowAccountActivity escrowAccountActivity;
}
