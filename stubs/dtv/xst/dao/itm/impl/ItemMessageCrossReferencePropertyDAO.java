// Stand-in for the host's DAO behind ItemMessageCrossReferenceProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemMessageCrossReferencePropertyDAO {

    private Long organizationId;
    private String itemId;
    private String messageId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
