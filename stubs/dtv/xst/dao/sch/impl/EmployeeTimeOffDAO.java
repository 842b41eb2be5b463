// Stand-in for the host's DAO behind EmployeeTimeOff models.
package dtv.xst.dao.sch.impl;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTimeOffDAO {

    private Long organizationId;
    private String employeeId;
    private Long timeOffSeq;
    private String startTime;
    private String endTime;
    private String reasonCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String typeCode;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
