// Stand-in for the host's DAO behind ReturnedItemJournal models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReturnedItemJournalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long journalSequence;
    private String returnedCount;
    private String returnedRetailLocationId;
    private String returnedWorkstationId;
    private Date returnedBusinessDate;
    private Long returnedTransactionSequence;
    private Long returnedRetailTransactionLineItemSequence;
}
