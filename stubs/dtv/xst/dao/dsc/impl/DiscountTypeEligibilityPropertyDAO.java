// Stand-in for the host's DAO behind DiscountTypeEligibilityProperty models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountTypeEligibilityPropertyDAO {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
