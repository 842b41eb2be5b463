// Stand-in for the host's DAO behind TaxTaxGroupMappingProperty models.
package dtv.xst.dao.tax.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxTaxGroupMappingPropertyDAO {

    private Long organizationId;
    private String rtlLocId;
    private String taxGroupId;
    private String customerGroup;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
