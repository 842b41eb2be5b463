// Stand-in for the host's clean DTO DeviceInformation.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceInformation extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long deviceSeq;
    private String deviceName;
    private String deviceType;
    private String model;
    private String serialNumber;
    private String firmware;
    private Date firmwareDate;
    private String assetStatus;
    private List<DeviceInformationProperty> properties = new ArrayList<>();
}
