// Stand-in for the host's DAO behind DiscountCompatabilityProperty models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountCompatabilityPropertyDAO {

    private Long organizationId;
    private String primaryDiscountCode;
    private String compatibleDiscountCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
