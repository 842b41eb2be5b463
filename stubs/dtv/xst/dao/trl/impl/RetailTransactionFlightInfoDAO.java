// Stand-in for the host's DAO behind RetailTransactionFlightInfo models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionFlightInfoDAO {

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
}
