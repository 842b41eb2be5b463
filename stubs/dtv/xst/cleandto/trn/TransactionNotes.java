// Stand-in for the host's clean DTO TransactionNotes.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionNotes extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long noteSequence;
    private String noteDatetimestamp;
    private String posted;
    private String note;
    private List<TransactionNotesProperty> properties = new ArrayList<>();
}
