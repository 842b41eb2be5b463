// Stand-in for the host's key of FlashSalesGoal models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class FlashSalesGoalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
}
