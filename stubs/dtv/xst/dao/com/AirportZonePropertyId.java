// Stand-in for the host's key of AirportZoneProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportZonePropertyId implements IObjectId {

    private Long organizationId;
    private String zoneId;
    private String propertyCode;
}
