// Stand-in for the host's DAO behind PayrollNotes models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollNotesDAO {

    private Long organizationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long noteSeq;
    private String noteText;
}
