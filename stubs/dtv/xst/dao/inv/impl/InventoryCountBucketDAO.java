// Stand-in for the host's DAO behind InventoryCountBucket models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountBucketDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryBucketId;
    private String countCycle;
    private String bucketStatus;
    private String inventoryBucketName;
}
