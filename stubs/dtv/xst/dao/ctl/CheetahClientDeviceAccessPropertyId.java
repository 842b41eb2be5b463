// Stand-in for the host's key of CheetahClientDeviceAccessProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CheetahClientDeviceAccessPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String token;
    private String propertyCode;
}
