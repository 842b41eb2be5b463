// Stand-in for the host's clean DTO TimecardJournal.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.hrs.WorkCodes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimecardJournal extends AbstractCleanDTO {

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
    private WorkCodes workCode;
    private List<TimecardJournalProperty> properties = new ArrayList<>();
}
