// Stand-in for the host's key of DeviceRegistration models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeviceRegistrationId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
}
