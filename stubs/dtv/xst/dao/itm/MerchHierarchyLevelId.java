// Stand-in for the host's key of MerchHierarchyLevel models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MerchHierarchyLevelId implements IObjectId {

    private Long organizationId;
    private String levelId;
}
