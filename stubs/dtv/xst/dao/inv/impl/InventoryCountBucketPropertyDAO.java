// Stand-in for the host's DAO behind InventoryCountBucketProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountBucketPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryBucketId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
