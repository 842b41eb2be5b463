// Stand-in for the host's DAO behind EmployeeTask models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTaskDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Date startDate;
    private Date endDate;
    private Date completeDate;
    private String typeCode;
    private String visibility;
    private String assignmentId;
    private String storeCreated;
    private String title;
    private String description;
    private String priority;
    private String statusCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private Long partyId;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
