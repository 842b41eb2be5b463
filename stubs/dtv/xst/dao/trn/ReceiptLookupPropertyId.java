// Stand-in for the host's key of ReceiptLookupProperty models.
package dtv.xst.dao.trn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ReceiptLookupPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String receiptId;
    private String propertyCode;
}
