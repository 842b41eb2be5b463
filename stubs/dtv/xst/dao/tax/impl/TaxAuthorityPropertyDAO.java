// Stand-in for the host's DAO behind TaxAuthorityProperty models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxAuthorityPropertyDAO {

    private Long organizationId;
    private String taxAuthorityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
