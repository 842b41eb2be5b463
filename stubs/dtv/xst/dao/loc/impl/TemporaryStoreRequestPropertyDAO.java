// Stand-in for the host's DAO behind TemporaryStoreRequestProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TemporaryStoreRequestPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String requestId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
