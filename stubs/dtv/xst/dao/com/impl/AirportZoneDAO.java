// Stand-in for the host's DAO behind AirportZone models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZoneDAO {

    private Long organizationId;
    private String zoneId;
    private String description;
}
