// Stand-in for the host's DAO behind ShippingCostProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingCostPropertyDAO {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String category;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
