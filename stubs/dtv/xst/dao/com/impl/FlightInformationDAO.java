// Stand-in for the host's DAO behind FlightInformation models.
package dtv.xst.dao.com.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightInformationDAO {

    private Long organizationId;
    private Date scheduledDateTime;
    private String originAirport;
    private String flightNumber;
    private String destinationAirport;
    private String via1Airport;
    private String via2Airport;
    private String via3Airport;
}
