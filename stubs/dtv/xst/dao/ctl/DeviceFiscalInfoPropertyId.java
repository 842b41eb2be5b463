// Stand-in for the host's key of DeviceFiscalInfoProperty models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeviceFiscalInfoPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hardwareFamilyType;
    private String hardwareUse;
    private String propertyCode;
}
