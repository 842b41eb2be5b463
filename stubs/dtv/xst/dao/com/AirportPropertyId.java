// Stand-in for the host's key of AirportProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportPropertyId implements IObjectId {

    private Long organizationId;
    private String airportCode;
    private String propertyCode;
}
