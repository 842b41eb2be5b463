// Stand-in for the host's clean DTO ItemPricesProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPricesProperty extends AbstractCleanDTO {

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
