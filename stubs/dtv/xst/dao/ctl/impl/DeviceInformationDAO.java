// Stand-in for the host's DAO behind DeviceInformation models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeviceInformationDAO {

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
}
