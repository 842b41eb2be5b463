// Stand-in for the host's key of TimecardJournal models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TimecardJournalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long partyId;
    private String timecardEntryId;
    private Long timecardEntrySeq;
}
