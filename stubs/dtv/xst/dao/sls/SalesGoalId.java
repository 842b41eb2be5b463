// Stand-in for the host's key of SalesGoal models.
package dtv.xst.dao.sls;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SalesGoalId implements IObjectId {

    private Long organizationId;
    private String salesGoalId;
}
