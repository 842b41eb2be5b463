// Stand-in for the host's key of PricingHierarchyProperty models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PricingHierarchyPropertyId implements IObjectId {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
}
