// Stand-in for the host's DAO behind CustomerAccountPlan models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountPlanDAO {

    private Long organizationId;
    private String custAccountCode;
    private String planId;
    private String orgCode;
    private String orgValue;
    private String planDescription;
    private Date effectiveDate;
    private Date expirationDate;
    private String displayOrder;
}
