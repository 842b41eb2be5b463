// Stand-in for the host's DAO behind FlightInformationProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightInformationPropertyDAO {

    private Long organizationId;
    private Date scheduledDateTime;
    private String originAirport;
    private String flightNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
