// Stand-in for the host's DAO behind DeviceFiscalInfo models.
package dtv.xst.dao.ctl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceFiscalInfoDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hardwareFamilyType;
    private String hardwareUse;
    private String deviceId;
    private String status;
    private String fiscalSessionNumber;
}
