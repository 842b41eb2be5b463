// Stand-in for the host's DAO behind InventoryLocation models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String name;
    private String active;
    private String systemLocation;
}
