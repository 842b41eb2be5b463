// Stand-in for the host's clean DTO Airport.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Airport extends AbstractCleanDTO {

    private Long organizationId;
    private String airportCode;
    private String airportName;
    private String countryCode;
    private String zoneId;
    private List<AirportProperty> properties = new ArrayList<>();
}
