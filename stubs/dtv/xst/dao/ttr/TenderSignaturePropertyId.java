// Stand-in for the host's key of TenderSignatureProperty models.
package dtv.xst.dao.ttr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TenderSignaturePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String propertyCode;
}
