// Stand-in for the host's DAO behind TransactionNotes models.
package dtv.xst.dao.trn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionNotesDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long noteSequence;
    private String noteDatetimestamp;
    private String posted;
    private String note;
}
