// Stand-in for the host's DAO behind DeviceConfigProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceConfigPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hardwareFamilyType;
    private String hardwareUse;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
