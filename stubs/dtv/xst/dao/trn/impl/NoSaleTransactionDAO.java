// Stand-in for the host's DAO behind NoSaleTransaction models.
package dtv.xst.dao.trn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoSaleTransactionDAO extends PosTransactionDAO {

    private String noSaleReasonCode;
}
