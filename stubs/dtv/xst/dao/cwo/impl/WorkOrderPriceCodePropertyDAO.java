// Stand-in for the host's DAO behind WorkOrderPriceCodeProperty models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderPriceCodePropertyDAO {

    private Long organizationId;
    private String priceCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
