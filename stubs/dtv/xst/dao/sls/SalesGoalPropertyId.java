// Stand-in for the host's key of SalesGoalProperty models.
package dtv.xst.dao.sls;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SalesGoalPropertyId implements IObjectId {

    private Long organizationId;
    private String salesGoalId;
    private String propertyCode;
}
