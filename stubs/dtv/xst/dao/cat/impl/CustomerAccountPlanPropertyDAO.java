// Stand-in for the host's DAO behind CustomerAccountPlanProperty models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountPlanPropertyDAO {

    private Long organizationId;
    private String custAccountCode;
    private String planId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
