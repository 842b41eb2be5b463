// Stand-in for the host's DAO behind InventoryCountSnapshot models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSnapshotDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String itemId;
    private Date snapshotDate;
    private BigDecimal quantity;
}
