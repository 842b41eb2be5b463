// Stand-in for the host's DAO behind RetailLocationProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailLocationPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
