// Stand-in for the host's key of PafNfeQueueTrans models.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class PafNfeQueueTransId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String transactionWorkstationId;
    private Long queueSequence;
}
