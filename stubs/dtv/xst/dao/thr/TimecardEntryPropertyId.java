// Stand-in for the host's key of TimecardEntryProperty models.
package dtv.xst.dao.thr;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class TimecardEntryPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long partyId;
    private String timecardEntryId;
    private String propertyCode;
}
