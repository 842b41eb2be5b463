// Stand-in for the host's key of InventoryCountSnapshotProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCountSnapshotPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String itemId;
    private String propertyCode;
}
