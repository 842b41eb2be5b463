// Stand-in for the host's DAO behind CheetahClientDeviceAccessProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheetahClientDeviceAccessPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String token;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
