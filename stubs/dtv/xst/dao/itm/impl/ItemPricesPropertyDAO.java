// Stand-in for the host's DAO behind ItemPricesProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPricesPropertyDAO {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private String itemPricePropertyCode;
    private Date effectiveDate;
    private BigDecimal pricingQuantity;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
