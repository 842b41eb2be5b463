// Stand-in for the host's DAO behind InventoryLocationAvailability models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationAvailabilityDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String availabilityCode;
    private String privilegeType;
}
