// Stand-in for the host's DAO behind ItemPriceProperty models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemPricePropertyDAO {

    private Long organizationId;
    private String itemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
