// Stand-in for the host's key of InventoryJournal models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class InventoryJournalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transactionLineItemSequence;
    private Long journalSequence;
}
