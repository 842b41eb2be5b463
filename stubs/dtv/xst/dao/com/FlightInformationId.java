// Stand-in for the host's key of FlightInformation models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class FlightInformationId implements IObjectId {

    private Long organizationId;
    private Date scheduledDateTime;
    private String originAirport;
    private String flightNumber;
}
