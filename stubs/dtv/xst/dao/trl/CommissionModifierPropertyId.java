// Stand-in for the host's key of CommissionModifierProperty models.
package dtv.xst.dao.trl;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CommissionModifierPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String commissionModifierSequenceNbr;
    private String propertyCode;
}
