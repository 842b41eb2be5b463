// Stand-in for the host's clean DTO EngagementTransaction.
package dtv.xst.cleandto.egt;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementTransaction extends PosTransaction {

    private String customerPartyId;
    private Party customerParty;
    private List<EngagementRoom> engagementRoom = new ArrayList<>();
}
