// Stand-in for the host's clean DTO DeviceConfig.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceConfig extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hardwareFamilyType;
    private String hardwareUse;
    private String description;
    private List<DeviceConfigProperty> properties = new ArrayList<>();
}
