// Stand-in for the host's DAO behind ShippingCost models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShippingCostDAO {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String orgCode;
    private String orgValue;
    private String category;
    private BigDecimal minimumCost;
    private BigDecimal maximumCost;
    private String itemId;
}
