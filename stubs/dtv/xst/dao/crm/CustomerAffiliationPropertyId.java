// Stand-in for the host's key of CustomerAffiliationProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerAffiliationPropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String customerGroupId;
    private String propertyCode;
}
