// Stand-in for the host's clean DTO Shift.
package dtv.xst.cleandto.sch;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Shift extends AbstractCleanDTO {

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
    private List<ShiftProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
