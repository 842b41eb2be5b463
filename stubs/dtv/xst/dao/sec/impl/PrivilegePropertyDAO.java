// Stand-in for the host's DAO behind PrivilegeProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrivilegePropertyDAO {

    private Long organizationId;
    private String privilegeType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
