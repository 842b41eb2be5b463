// Stand-in for the host's DAO behind ItemDealProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemDealPropertyDAO {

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
}
