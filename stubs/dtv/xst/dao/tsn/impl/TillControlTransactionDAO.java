// Stand-in for the host's DAO behind TillControlTransaction models.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TillControlTransactionDAO extends PosTransactionDAO {

    private String typeCode;
    private String employeeId;
    private String reasonCode;
}
