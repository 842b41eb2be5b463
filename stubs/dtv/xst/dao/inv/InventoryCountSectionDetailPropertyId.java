// Stand-in for the host's key of InventoryCountSectionDetailProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCountSectionDetailPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String sectionDetailNumber;
    private String propertyCode;
}
