// Stand-in for the host's DAO behind ReceiptLookup models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiptLookupDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private String receiptId;
    private String receiptUrl;
}
