// Stand-in for the host's clean DTO Employee.
package dtv.xst.cleandto.hrs;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.sec.Group;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Employee extends AbstractCleanDTO {

    private Long organizationId;
    private String employeeId;
    private Long partyId;
    private String loginId;
    private String sickDaysUsed;
    private Date hireDate;
    private Date activeDate;
    private Date terminatedDate;
    private String jobTitle;
    private String basePay;
    private Date addDate;
    private String maritalStatus;
    private String spouseName;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private Date lastReviewDate;
    private Date nextReviewDate;
    private String additionalWithholdings;
    private String vacationDays;
    private String vacationDaysUsed;
    private String sickDays;
    private String personalDays;
    private String personalDaysUsed;
    private String clockInNotRequired;
    private String employeePayStatus;
    private String employeeRoleCode;
    private String employeeStatusCode;
    private String clockedIn;
    private String workCodeString;
    private String groupMembershipRaw;
    private String primaryGroupId;
    private String departmentId;
    private String employeeTypeCode;
    private String trainingStatusEnum;
    private String lockedOut;
    private Date lockedOutTimestamp;
    private String overtimeEligible;
    private String employeeGroup;
    private String employeeWorkStatus;
    private Boolean keyedOfflineFlag;
    private Party party;
    private Group primaryGroup;
    private WorkCodes workCode;
    private List<EmployeeStore> employeeStores = new ArrayList<>();
    private List<EmployeeNote> employeeNotes = new ArrayList<>();
    private List<EmployeeAnswers> employeeAnswers = new ArrayList<>();
    private List<EmployeeProperty> properties = new ArrayList<>();
}
