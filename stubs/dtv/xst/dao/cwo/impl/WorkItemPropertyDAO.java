// Stand-in for the host's DAO behind WorkItemProperty models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkItemPropertyDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long workItemSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
