// Stand-in for the host's DAO behind RainCheckTransaction models.
package dtv.xst.dao.trn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheckTransactionDAO extends PosTransactionDAO {

    private String rainCheckId;
}
