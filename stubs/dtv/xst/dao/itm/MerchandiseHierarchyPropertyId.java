// Stand-in for the host's key of MerchandiseHierarchyProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MerchandiseHierarchyPropertyId implements IObjectId {

    private Long organizationId;
    private String hierarchyId;
    private String propertyCode;
}
