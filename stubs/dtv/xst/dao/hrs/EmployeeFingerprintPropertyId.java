// Stand-in for the host's key of EmployeeFingerprintProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeFingerprintPropertyId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long sequence;
    private String propertyCode;
}
