// Stand-in for the host's clean DTO TimeclockTransaction.
package dtv.xst.cleandto.thr;

import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.trn.PosTransaction;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimeclockTransaction extends PosTransaction {

    private String timecardEntryWorkstationId;
    private String workCodeString;
    private String timeclockEntryCodes;
    private Long partyId;
    private String timecardEntryId;
    private Long timecardEntrySeq;
    private Date timecardEntryBusinessDate;
    private WorkCodes workCode;
}
