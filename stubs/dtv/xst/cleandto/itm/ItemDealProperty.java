// Stand-in for the host's clean DTO ItemDealProperty.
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
public class ItemDealProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private String itemDealPropertyCode;
    private Date effectiveDate;
    private String orgCode;
    private String orgValue;
    private Date expirationDate;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
    private List<ItemDealPropertyProperty> properties = new ArrayList<>();
}
