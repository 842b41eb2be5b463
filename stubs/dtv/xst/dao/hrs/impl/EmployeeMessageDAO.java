// Stand-in for the host's DAO behind EmployeeMessage models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeMessageDAO {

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

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
