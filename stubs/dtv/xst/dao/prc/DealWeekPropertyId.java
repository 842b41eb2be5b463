// Stand-in for the host's key of DealWeekProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealWeekPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String dayCode;
    private String startTime;
    private String propertyCode;
}
