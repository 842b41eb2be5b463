// Stand-in for the host's DAO behind RetailLocationTaxMappingProperty models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailLocationTaxMappingPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
