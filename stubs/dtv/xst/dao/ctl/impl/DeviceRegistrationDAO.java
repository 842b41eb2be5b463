// Stand-in for the host's DAO behind DeviceRegistration models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceRegistrationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String ipAddress;
    private Date dateTimestamp;
    private Date businessDate;
    private String xtoreVersion;
    private String envVersion;
    private Boolean activeFlag;
    private String configVersion;
    private String machineName;
    private String macAddress;
    private String primaryRegister;
}
