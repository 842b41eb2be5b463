// Stand-in for the host's key of EmployeeMessage models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeMessageId implements IObjectId {

    private Long organizationId;
    private String messageId;
}
