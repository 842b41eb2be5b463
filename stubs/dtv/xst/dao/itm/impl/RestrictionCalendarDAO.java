// Stand-in for the host's DAO behind RestrictionCalendar models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionCalendarDAO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String dayCode;
    private String orgCode;
    private String orgValue;
    private String startTime;
    private String endTime;
}
