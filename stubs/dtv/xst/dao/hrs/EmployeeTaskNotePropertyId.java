// Stand-in for the host's key of EmployeeTaskNoteProperty models.
package dtv.xst.dao.hrs;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EmployeeTaskNotePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String taskId;
    private Long noteSequence;
    private String propertyCode;
}
