// Stand-in for the host's DAO behind ItemPromptPropertyProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPromptPropertyPropertyDAO {

    private Long organizationId;
    private String itemId;
    private String promptPropertyCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
