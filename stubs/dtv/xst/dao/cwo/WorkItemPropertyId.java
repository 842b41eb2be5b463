// Stand-in for the host's key of WorkItemProperty models.
package dtv.xst.dao.cwo;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WorkItemPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long workItemSequence;
    private String propertyCode;
}
