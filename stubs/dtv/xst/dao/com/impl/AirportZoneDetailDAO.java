// Stand-in for the host's DAO behind AirportZoneDetail models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZoneDetailDAO {

    private Long organizationId;
    private String zoneId;
    private String destinationZoneId;
    private String taxCalculationMode;
}
