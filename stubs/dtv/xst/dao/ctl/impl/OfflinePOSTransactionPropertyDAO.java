// Stand-in for the host's DAO behind OfflinePOSTransactionProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OfflinePOSTransactionPropertyDAO {

    private Long organizationId;
    private String uuid;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
