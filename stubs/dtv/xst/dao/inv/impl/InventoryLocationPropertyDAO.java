// Stand-in for the host's DAO behind InventoryLocationProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
