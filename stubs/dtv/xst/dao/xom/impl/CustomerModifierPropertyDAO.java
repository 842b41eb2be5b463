// Stand-in for the host's DAO behind CustomerModifierProperty models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerModifierPropertyDAO {

    private Long organizationId;
    private String orderId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
