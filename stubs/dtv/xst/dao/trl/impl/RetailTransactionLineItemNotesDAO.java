// Stand-in for the host's DAO behind RetailTransactionLineItemNotes models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionLineItemNotesDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long noteSeq;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String noteDatetimestamp;
    private String posted;
    private String note;
}
