// Stand-in for the host's clean DTO RetailTransactionLineItemNotes.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionLineItemNotes extends AbstractCleanDTO {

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
    private List<RetailTransactionLineItemNotesProperty> properties = new ArrayList<>();
}
