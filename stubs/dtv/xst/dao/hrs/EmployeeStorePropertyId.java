// Stand-in for the host's key of EmployeeStoreProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeStorePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String employeeId;
    private Long employeeStoreSequence;
    private String propertyCode;
}
