// Stand-in for the host's DAO behind DealTriggerProperty models.
package dtv.xst.dao.prc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealTriggerPropertyDAO {

    private Long organizationId;
    private String dealId;
    private String trigger;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
