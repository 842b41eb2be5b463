// Stand-in for the host's DAO behind SessionTenderProperty models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionTenderPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderId;
    private String sessionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
