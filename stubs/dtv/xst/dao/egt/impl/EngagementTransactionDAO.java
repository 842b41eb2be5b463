// Stand-in for the host's DAO behind EngagementTransaction models.
package dtv.xst.dao.egt.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementTransactionDAO extends PosTransactionDAO {

    private String customerPartyId;
}
