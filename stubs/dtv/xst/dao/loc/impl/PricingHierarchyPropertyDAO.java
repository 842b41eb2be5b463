// Stand-in for the host's DAO behind PricingHierarchyProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PricingHierarchyPropertyDAO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
