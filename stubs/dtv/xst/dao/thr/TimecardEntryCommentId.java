// Stand-in for the host's key of TimecardEntryComment models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TimecardEntryCommentId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long commentSeq;
}
