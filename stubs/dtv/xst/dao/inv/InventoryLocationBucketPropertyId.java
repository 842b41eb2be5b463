// Stand-in for the host's key of InventoryLocationBucketProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryLocationBucketPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String bucketId;
    private String propertyCode;
}
