// Stand-in for the host's DAO behind InventoryLocationBucket models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationBucketDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String bucketId;
    private String trackingMethod;
}
