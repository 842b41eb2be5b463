// Stand-in for the host's DAO behind ReprintReceiptTransaction models.
package dtv.xst.dao.trn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReprintReceiptTransactionDAO extends PosTransactionDAO {

    private String receiptType;
}
