// Stand-in for the host's DAO behind CategoryServiceLocationProperty models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryServiceLocationPropertyDAO {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
