// Stand-in for the host's DAO behind TenderAvailability models.
package dtv.xst.dao.tnd.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderAvailabilityDAO {

    private Long organizationId;
    private String tenderId;
    private String availabilityCode;
}
