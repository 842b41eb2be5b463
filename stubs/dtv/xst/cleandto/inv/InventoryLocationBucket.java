// Stand-in for the host's clean DTO InventoryLocationBucket.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationBucket extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String bucketId;
    private String trackingMethod;
    private InventoryBucket inventoryBucket;
    private List<InventoryLocationBucketProperty> properties = new ArrayList<>();
}
