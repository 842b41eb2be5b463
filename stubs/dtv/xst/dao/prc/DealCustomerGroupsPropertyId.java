// Stand-in for the host's key of DealCustomerGroupsProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealCustomerGroupsPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String customerGroupId;
    private String propertyCode;
}
