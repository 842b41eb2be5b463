// Stand-in for the host's clean DTO Schedule.
package dtv.xst.cleandto.sch;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.hrs.WorkCodes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Schedule extends AbstractCleanDTO {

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
    private WorkCodes workCode;
    private List<ScheduleProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
