// Stand-in for the host's clean DTO EmployeeTask.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeTask extends AbstractCleanDTO {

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
    private Party customerParty;
    private List<EmployeeTaskNote> employeeTaskNotes = new ArrayList<>();
    private List<EmployeeTaskProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
