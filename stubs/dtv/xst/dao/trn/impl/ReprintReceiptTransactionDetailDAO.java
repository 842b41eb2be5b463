// Stand-in for the host's DAO behind ReprintReceiptTransactionDetail models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReprintReceiptTransactionDetailDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long reprintDetailSequence;
    private Long originalGiftLineItemSequence;
    private String documentType;
    private String seriesId;
}
