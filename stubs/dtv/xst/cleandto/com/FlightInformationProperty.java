// Stand-in for the host's clean DTO FlightInformationProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightInformationProperty extends AbstractCleanDTO {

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
