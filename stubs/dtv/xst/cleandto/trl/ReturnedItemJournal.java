// Stand-in for the host's clean DTO ReturnedItemJournal.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReturnedItemJournal extends AbstractCleanDTO {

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
    private List<ReturnedItemJournalProperty> properties = new ArrayList<>();
}
