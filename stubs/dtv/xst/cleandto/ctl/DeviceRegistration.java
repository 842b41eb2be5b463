// Stand-in for the host's clean DTO DeviceRegistration.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceRegistration extends AbstractCleanDTO {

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
    private List<DeviceRegistrationProperty> properties = new ArrayList<>();
}
