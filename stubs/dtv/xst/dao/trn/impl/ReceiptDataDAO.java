// Stand-in for the host's DAO behind ReceiptData models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiptDataDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String receiptId;
    private String receiptBytes;
}
