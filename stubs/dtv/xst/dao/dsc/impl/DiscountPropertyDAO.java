// Stand-in for the host's DAO behind DiscountProperty models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountPropertyDAO {

    private Long organizationId;
    private String discountCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
