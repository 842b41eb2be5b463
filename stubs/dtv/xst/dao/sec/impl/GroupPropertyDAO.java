// Stand-in for the host's DAO behind GroupProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupPropertyDAO {

    private Long organizationId;
    private String groupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
