// Stand-in for the host's key of AirportZone models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportZoneId implements IObjectId {

    private Long organizationId;
    private String zoneId;
}
