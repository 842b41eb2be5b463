// Stand-in for the host's DAO behind EscrowAccountProperty models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EscrowAccountPropertyDAO {

    private Long organizationId;
    private Long custAccountId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
