// Stand-in for the host's DAO behind TimecardEntry models.
package dtv.xst.dao.thr.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimecardEntryDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long partyId;
    private String timecardEntryId;
    private Date clockInDateTime;
    private Date clockOutDateTime;
    private String workCodeString;
    private String openRecord;
    private String entryType;
    private String delete;
    private String duration;
    private String payrollUpdateRequired;
}
