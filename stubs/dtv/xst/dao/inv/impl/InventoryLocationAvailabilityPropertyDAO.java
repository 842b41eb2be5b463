// Stand-in for the host's DAO behind InventoryLocationAvailabilityProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationAvailabilityPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String availabilityCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
