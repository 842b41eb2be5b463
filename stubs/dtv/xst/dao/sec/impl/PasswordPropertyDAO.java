// Stand-in for the host's DAO behind PasswordProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PasswordPropertyDAO {

    private Long organizationId;
    private String passwordId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
