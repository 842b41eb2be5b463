// Stand-in for the host's DAO behind DeviceRegistrationProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceRegistrationPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
