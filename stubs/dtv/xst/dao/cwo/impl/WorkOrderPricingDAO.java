// Stand-in for the host's DAO behind WorkOrderPricing models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPricingDAO {

    private Long organizationId;
    private String priceCode;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private BigDecimal price;
}
