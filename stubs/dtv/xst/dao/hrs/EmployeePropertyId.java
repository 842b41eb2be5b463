// Stand-in for the host's key of EmployeeProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeePropertyId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private String propertyCode;
}
