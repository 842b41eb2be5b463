// Stand-in for the host's key of Schedule models.
package dtv.xst.dao.sch;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ScheduleId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Date businessDate;
    private Long scheduleSeq;
}
