// Stand-in for the host's key of EmployeeMessageProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeMessagePropertyId implements IObjectId {

    private Long organizationId;
    private String messageId;
    private String propertyCode;
}
