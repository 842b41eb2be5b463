// Stand-in for the host's DAO behind GroupRoleProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupRolePropertyDAO {

    private Long organizationId;
    private String groupId;
    private String role;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
