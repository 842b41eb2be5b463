// Stand-in for the host's clean DTO EmployeeTimeOff.
package dtv.xst.cleandto.sch;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTimeOff extends AbstractCleanDTO {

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
    private List<EmployeeTimeOffProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
