// Stand-in for the host's DAO behind RetailTransaction models.
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionDAO extends PosTransactionDAO {

    private String customerPartyId;
    private String loyaltyCard;
    private String taxExemptionId;
}
