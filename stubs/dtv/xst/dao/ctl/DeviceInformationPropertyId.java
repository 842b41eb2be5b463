// Stand-in for the host's key of DeviceInformationProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeviceInformationPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long deviceSeq;
    private String propertyCode;
}
