// Stand-in for the host's key of InventoryBucketProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryBucketPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String bucketId;
    private String propertyCode;
}
