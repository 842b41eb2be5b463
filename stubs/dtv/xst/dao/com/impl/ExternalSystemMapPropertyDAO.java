// Stand-in for the host's DAO behind ExternalSystemMapProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalSystemMapPropertyDAO {

    private String systemId;
    private Long organizationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
