// Stand-in for the host's DAO behind PayrollCategoryProperty models.
package dtv.xst.dao.thr.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollCategoryPropertyDAO {

    private Long organizationId;
    private String payrollCategory;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
