// Stand-in for the host's key of Airport models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AirportId implements IObjectId {

    private Long organizationId;
    private String airportCode;
}
