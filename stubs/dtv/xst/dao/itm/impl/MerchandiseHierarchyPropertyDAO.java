// Stand-in for the host's DAO behind MerchandiseHierarchyProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchandiseHierarchyPropertyDAO {

    private Long organizationId;
    private String hierarchyId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
