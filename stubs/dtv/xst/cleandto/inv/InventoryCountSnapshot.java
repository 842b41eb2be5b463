// Stand-in for the host's clean DTO InventoryCountSnapshot.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSnapshot extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String itemId;
    private Date snapshotDate;
    private BigDecimal quantity;
    private List<InventoryCountSnapshotProperty> properties = new ArrayList<>();
}
