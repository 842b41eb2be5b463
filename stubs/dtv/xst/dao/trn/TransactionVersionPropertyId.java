// Stand-in for the host's key of TransactionVersionProperty models.
package dtv.xst.dao.trn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TransactionVersionPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String propertyCode;
}
