// Stand-in for the host's DAO behind InventoryLocationBucketProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationBucketPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String bucketId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
