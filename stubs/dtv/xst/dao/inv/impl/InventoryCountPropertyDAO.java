// Stand-in for the host's DAO behind InventoryCountProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
