// Stand-in for the host's clean DTO InventoryCountBucket.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountBucket extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryBucketId;
    private String countCycle;
    private String bucketStatus;
    private String inventoryBucketName;
    private List<InventoryCountBucketProperty> properties = new ArrayList<>();
}
