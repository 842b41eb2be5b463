// Stand-in for the host's DAO behind TokenSigningDataProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TokenSigningDataPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String effectiveDatetime;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
