// Stand-in for the host's DAO behind TimeclockTransaction models.
package dtv.xst.dao.thr.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TimeclockTransactionDAO extends PosTransactionDAO {

    private String timecardEntryWorkstationId;
    private String workCodeString;
    private String timeclockEntryCodes;
    private Long partyId;
    private String timecardEntryId;
    private Long timecardEntrySeq;
    private Date timecardEntryBusinessDate;
}
