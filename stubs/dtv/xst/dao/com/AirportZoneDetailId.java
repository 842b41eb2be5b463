// Stand-in for the host's key of AirportZoneDetail models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportZoneDetailId implements IObjectId {

    private Long organizationId;
    private String zoneId;
    private String destinationZoneId;
}
