// Stand-in for the host's DAO behind PosLogData models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosLogDataDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String poslogBytes;
}
