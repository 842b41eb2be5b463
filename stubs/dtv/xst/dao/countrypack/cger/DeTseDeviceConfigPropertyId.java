// Stand-in for the host's key of DeTseDeviceConfigProperty models.
package dtv.xst.dao.countrypack.cger;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeTseDeviceConfigPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long tseSequence;
    private String propertyCode;
}
