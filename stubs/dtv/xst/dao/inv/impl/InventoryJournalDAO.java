// Stand-in for the host's DAO behind InventoryJournal models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryJournalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transactionLineItemSequence;
    private Long journalSequence;
    private String inventoryItemId;
    private String itemSerialNumber;
    private String actionCode;
    private BigDecimal quantity;
    private String sourceLocationId;
    private String sourceBucketId;
    private String destinationLocationId;
    private String destinationBucketId;
}
