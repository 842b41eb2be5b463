// Stand-in for the host's DAO behind ExchangeRateTransaction models.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeRateTransactionDAO extends PosTransactionDAO {
}
