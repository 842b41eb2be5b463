// Stand-in for the host's DAO behind TimecardJournal models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimecardJournalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long partyId;
    private String timecardEntryId;
    private Long timecardEntrySeq;
    private Date clockInDateTime;
    private Date clockOutDateTime;
    private String workCodeString;
    private String entryType;
    private String delete;
}
