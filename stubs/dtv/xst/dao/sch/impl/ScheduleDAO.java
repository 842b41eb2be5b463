// Stand-in for the host's DAO behind Schedule models.
package dtv.xst.dao.sch.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScheduleDAO {

    private Long organizationId;
    private String employeeId;
    private Date businessDate;
    private Long scheduleSeq;
    private String workCodeString;
    private String startTime;
    private String endTime;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String breakDuration;
    private String scheduleDuration;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
