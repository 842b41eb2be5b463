// Stand-in for the host's clean DTO DeviceFiscalInfo.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceFiscalInfo extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hardwareFamilyType;
    private String hardwareUse;
    private String deviceId;
    private String status;
    private String fiscalSessionNumber;
    private List<DeviceFiscalInfoProperty> properties = new ArrayList<>();
}
