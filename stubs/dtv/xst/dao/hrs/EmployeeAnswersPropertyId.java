// Stand-in for the host's key of EmployeeAnswersProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeAnswersPropertyId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private String challengeCode;
    private String propertyCode;
}
