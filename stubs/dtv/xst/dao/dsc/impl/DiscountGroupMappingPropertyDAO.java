// Stand-in for the host's DAO behind DiscountGroupMappingProperty models.
package dtv.xst.dao.dsc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountGroupMappingPropertyDAO {

    private Long organizationId;
    private String customerGroupId;
    private String discountCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
