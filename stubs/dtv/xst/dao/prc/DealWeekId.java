// Stand-in for the host's key of DealWeek models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealWeekId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String dayCode;
    private String startTime;
}
