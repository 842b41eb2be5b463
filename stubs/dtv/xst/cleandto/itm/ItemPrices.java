// Stand-in for the host's clean DTO ItemPrices.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPrices extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private String itemPricePropertyCode;
    private Date effectiveDate;
    private BigDecimal pricingQuantity;
    private Date expirationDate;
    private BigDecimal price;
    private String externalId;
    private String externalSystem;
    private List<ItemPricesProperty> properties = new ArrayList<>();
}
