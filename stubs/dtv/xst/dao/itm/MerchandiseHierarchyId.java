// Stand-in for the host's key of MerchandiseHierarchy models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MerchandiseHierarchyId implements IObjectId {

    private Long organizationId;
    private String hierarchyId;
}
