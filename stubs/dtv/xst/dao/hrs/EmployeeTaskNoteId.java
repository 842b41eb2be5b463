// Stand-in for the host's key of EmployeeTaskNote models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTaskNoteId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Long noteSequence;
}
