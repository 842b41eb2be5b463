// Stand-in for the host's DAO behind InventoryCountSectionDetail models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSectionDetailDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String sectionDetailNumber;
    private String merchandiseHierarchyLevel;
    private String merchandiseHierarchyId;
    private String description;
}
