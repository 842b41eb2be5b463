// Stand-in for the host's DAO behind Employee models.
package dtv.xst.dao.hrs.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EmployeeDAO {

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
}
