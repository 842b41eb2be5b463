// Stand-in for the host's DAO behind MovementPendingTransaction models.
package dtv.xst.dao.inv.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovementPendingTransactionDAO extends PosTransactionDAO {
}
