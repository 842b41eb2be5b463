// Stand-in for the host's key of OrderModifier models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class OrderModifierId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
}
