// Stand-in for the host's key of InventoryBucket models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryBucketId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String bucketId;
}
