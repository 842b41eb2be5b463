// Stand-in for the host's DAO behind Shift models.
package dtv.xst.dao.sch.impl;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShiftDAO {

    private Long organizationId;
    private String shiftId;
    private String orgCode;
    private String orgValue;
    private String name;
    private String description;
    private String workCode;
    private String startTime;
    private String endTime;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String breakDuration;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
