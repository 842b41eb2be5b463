// Stand-in for the host's key of AirportZoneDetailProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportZoneDetailPropertyId implements IObjectId {

    private Long organizationId;
    private String zoneId;
    private String destinationZoneId;
    private String propertyCode;
}
