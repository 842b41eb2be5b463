// Stand-in for the host's DAO behind SalesGoal models.
package dtv.xst.dao.sls.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesGoalDAO {

    private Long organizationId;
    private String salesGoalId;
    private String orgCode;
    private String orgValue;
    private String salesGoalValue;
    private Date effectiveDate;
    private Date endDate;
    private String description;
}
