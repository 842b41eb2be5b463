// Stand-in for the host's DAO behind DealCustomerGroups models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealCustomerGroupsDAO {

    private Long organizationId;
    private String dealId;
    private String customerGroupId;
    private String orgCode;
    private String orgValue;
}
