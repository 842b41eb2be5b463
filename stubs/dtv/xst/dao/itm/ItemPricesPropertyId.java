// Stand-in for the host's key of ItemPricesProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ItemPricesPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private String itemPricePropertyCode;
    private Date effectiveDate;
    private BigDecimal pricingQuantity;
    private String propertyCode;
}
