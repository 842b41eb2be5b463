// Stand-in for the host's DAO behind SalesGoalProperty models.
package dtv.xst.dao.sls.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesGoalPropertyDAO {

    private Long organizationId;
    private String salesGoalId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
