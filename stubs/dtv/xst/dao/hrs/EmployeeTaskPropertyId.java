// Stand-in for the host's key of EmployeeTaskProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTaskPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private String propertyCode;
}
