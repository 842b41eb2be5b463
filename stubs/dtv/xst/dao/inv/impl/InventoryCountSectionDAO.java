// Stand-in for the host's DAO behind InventoryCountSection models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSectionDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String sortOrder;
    private String inventoryBucketName;
}
