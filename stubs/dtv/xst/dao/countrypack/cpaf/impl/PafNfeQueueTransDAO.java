// Stand-in for the host's DAO behind PafNfeQueueTrans models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeQueueTransDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String transactionWorkstationId;
    private Long queueSequence;
    private String inactive;
}
