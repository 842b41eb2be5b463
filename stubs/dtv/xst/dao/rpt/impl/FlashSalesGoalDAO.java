// Stand-in for the host's DAO behind FlashSalesGoal models.
package dtv.xst.dao.rpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlashSalesGoalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private String salesGoal;
    private String salesLastYear;
}
