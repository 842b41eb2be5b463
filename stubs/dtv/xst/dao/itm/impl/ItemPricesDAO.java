// Stand-in for the host's DAO behind ItemPrices models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPricesDAO {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private String itemPricePropertyCode;
    private Date effectiveDate;
    private Date expirationDate;
    private BigDecimal price;
    private BigDecimal pricingQuantity;
    private String externalId;
    private String externalSystem;
}
