// Stand-in for the host's DAO behind TimecardEntryComment models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimecardEntryCommentDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long partyId;
    private Date weekEndingDate;
    private Long commentSeq;
    private String commentText;
    private Date commentDateTime;
    private String creatorId;
    private Date businessDate;
    private String timecardEntryId;
}
