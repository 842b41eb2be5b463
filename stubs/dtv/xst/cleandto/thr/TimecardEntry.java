// Stand-in for the host's clean DTO TimecardEntry.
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
public class TimecardEntry extends AbstractCleanDTO {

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
    private WorkCodes workCode;
    private List<TimecardEntryProperty> properties = new ArrayList<>();
}
