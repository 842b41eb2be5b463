// Stand-in for the host's DAO behind AccessControlListProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccessControlListPropertyDAO {

    private Long organizationId;
    private String securedObjectId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
