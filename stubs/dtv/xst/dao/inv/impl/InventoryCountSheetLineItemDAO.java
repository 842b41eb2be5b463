// Stand-in for the host's DAO behind InventoryCountSheetLineItem models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSheetLineItemDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String lineItemNumber;
    private String inventoryBucketId;
    private String pageNumber;
    private String itemId;
    private String alternateId;
    private String description;
    private BigDecimal quantity;
    private String countCycle;
}
