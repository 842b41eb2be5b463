// Stand-in for the host's key of PayrollNotes models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class PayrollNotesId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long noteSeq;
}
