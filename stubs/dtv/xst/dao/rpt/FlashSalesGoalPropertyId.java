// Stand-in for the host's key of FlashSalesGoalProperty models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class FlashSalesGoalPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private String propertyCode;
}
