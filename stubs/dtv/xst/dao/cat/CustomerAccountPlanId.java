// Stand-in for the host's key of CustomerAccountPlan models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerAccountPlanId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private String planId;
}
