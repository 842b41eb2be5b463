// Stand-in for the host's clean DTO TimecardEntryComment.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimecardEntryComment extends AbstractCleanDTO {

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
    private List<TimecardEntryCommentProperty> properties = new ArrayList<>();
}
