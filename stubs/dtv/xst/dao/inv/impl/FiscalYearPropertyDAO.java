// Stand-in for the host's DAO behind FiscalYearProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FiscalYearPropertyDAO {

    private Long organizationId;
    private String fiscalYear;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
