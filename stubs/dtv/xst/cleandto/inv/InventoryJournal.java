// Stand-in for the host's clean DTO InventoryJournal.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryJournal extends AbstractCleanDTO {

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
    private List<InventoryJournalProperty> properties = new ArrayList<>();
}
