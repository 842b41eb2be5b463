// Stand-in for the host's key of EmployeeNote models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeNoteId implements IObjectId {

    private Long organizationId;
    private String employeeId;
    private Long noteSequence;
}
