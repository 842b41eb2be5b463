// Stand-in for the host's DAO behind TaxExemptionProperty models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxExemptionPropertyDAO {

    private Long organizationId;
    private String taxExemptionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
