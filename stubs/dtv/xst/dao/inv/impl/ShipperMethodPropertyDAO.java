// Stand-in for the host's DAO behind ShipperMethodProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipperMethodPropertyDAO {

    private Long organizationId;
    private String shipperMethodId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
