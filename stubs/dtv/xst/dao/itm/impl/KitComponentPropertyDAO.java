// Stand-in for the host's DAO behind KitComponentProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponentPropertyDAO {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
