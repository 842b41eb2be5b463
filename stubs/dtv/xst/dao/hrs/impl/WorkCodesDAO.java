// Stand-in for the host's DAO behind WorkCodes models.
package dtv.xst.dao.hrs.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkCodesDAO {

    private Long organizationId;
    private String workCode;
    private String orgCode;
    private String orgValue;
    private String description;
    private String sortOrder;
    private String privilege;
    private String selling;
    private String payrollCategoryString;
    private String minimumClockInDuration;
    private String minimumClockOutDuration;
    private String hidden;
}
