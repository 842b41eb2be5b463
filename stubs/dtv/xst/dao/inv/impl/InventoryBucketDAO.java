// Stand-in for the host's DAO behind InventoryBucket models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryBucketDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String bucketId;
    private String name;
    private String functionCode;
    private String adjustmentAction;
    private String defaultLocationId;
    private String systemBucket;
}
