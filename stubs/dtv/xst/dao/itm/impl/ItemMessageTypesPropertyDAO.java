// Stand-in for the host's DAO behind ItemMessageTypesProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageTypesPropertyDAO {

    private Long organizationId;
    private String messageId;
    private String lineItemType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
