// Stand-in for the host's DAO behind PafNfeTransTypeUsageProperty models.
package dtv.xst.dao.countrypack.cpaf.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTypeUsagePropertyDAO {

    private Long organizationId;
    private String transTypeCode;
    private String usageTypeCode;
    private String uf;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
