// Stand-in for the host's clean DTO RetailTransactionFlightInfo.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.com.AirportZone;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionFlightInfo extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private String flightNumber;
    private String destinationAirport;
    private String destinationCountry;
    private String destinationZone;
    private String destinationAirportName;
    private String originAirport;
    private String taxCalculationMode;
    private String firstFlightNumber;
    private String firstDestinationAirport;
    private String firstOriginAirport;
    private String firstFlightSeatNumber;
    private Date firstFlightScheduledDate;
    private AirportZone destinationZoneObject;
    private List<RetailTransactionFlightInfoProperty> properties = new ArrayList<>();
}
