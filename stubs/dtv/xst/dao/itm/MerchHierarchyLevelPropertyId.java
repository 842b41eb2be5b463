// Stand-in for the host's key of MerchHierarchyLevelProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MerchHierarchyLevelPropertyId implements IObjectId {

    private Long organizationId;
    private String levelId;
    private String propertyCode;
}
