// Stand-in for the host's clean DTO FlightInformation.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightInformation extends AbstractCleanDTO {

    private Long organizationId;
    private Date scheduledDateTime;
    private String originAirport;
    private String flightNumber;
    private String destinationAirport;
    private String via1Airport;
    private String via2Airport;
    private String via3Airport;
    private List<FlightInformationProperty> properties = new ArrayList<>();
}
