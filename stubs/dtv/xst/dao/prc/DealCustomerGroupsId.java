// Stand-in for the host's key of DealCustomerGroups models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealCustomerGroupsId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String customerGroupId;
}
