// Stand-in for the host's clean DTO ItemDealPropertyProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDealPropertyProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String itemDealPropertyCode;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
