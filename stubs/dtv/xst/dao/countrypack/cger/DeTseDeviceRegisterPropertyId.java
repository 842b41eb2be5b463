// Stand-in for the host's key of DeTseDeviceRegisterProperty models.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeTseDeviceRegisterPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String propertyCode;
}
