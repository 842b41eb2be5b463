// Stand-in for the host's DAO behind Airport models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportDAO {

    private Long organizationId;
    private String airportCode;
    private String airportName;
    private String countryCode;
    private String zoneId;
}
