// Stand-in for the host's key of DeTseDeviceConfig models.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeTseDeviceConfigId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
}
