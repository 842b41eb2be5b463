// Stand-in for the host's DAO behind DealWeek models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealWeekDAO {

    private Long organizationId;
    private String dealId;
    private String dayCode;
    private String startTime;
    private String orgCode;
    private String orgValue;
    private String endTime;
}
