// Stand-in for the host's key of EmployeeTimeOffProperty models.
package dtv.xst.dao.sch;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTimeOffPropertyId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long timeOffSeq;
    private String propertyCode;
}
