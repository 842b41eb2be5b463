// Stand-in for the host's DAO behind SessionControlTransaction models.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionControlTransactionDAO extends PosTransactionDAO {

    private String typeCode;
    private Long sessionWorkstationSequence;
}
