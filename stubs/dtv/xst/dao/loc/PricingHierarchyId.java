// Stand-in for the host's key of PricingHierarchy models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PricingHierarchyId implements IObjectId {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
}
