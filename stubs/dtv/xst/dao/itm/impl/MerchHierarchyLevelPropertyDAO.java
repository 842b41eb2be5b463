// Stand-in for the host's DAO behind MerchHierarchyLevelProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchHierarchyLevelPropertyDAO {

    private Long organizationId;
    private String levelId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
