// Stand-in for the host's clean DTO EmployeeMessage.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeMessage extends AbstractCleanDTO {

    private Long organizationId;
    private String messageId;
    private String orgCode;
    private String orgValue;
    private Date startDate;
    private Date endDate;
    private String priority;
    private String description;
    private String storeCreated;
    private String workstationSpecific;
    private Long workstationId;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String messageURL;
    private List<EmployeeMessageProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
