// Stand-in for the host's key of InventoryCountBucketProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCountBucketPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryBucketId;
    private String propertyCode;
}
