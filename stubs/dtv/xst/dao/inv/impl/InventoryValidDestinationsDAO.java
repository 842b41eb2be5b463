// Stand-in for the host's DAO behind InventoryValidDestinations models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryValidDestinationsDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentSubtypeCode;
    private String destinationTypeEnum;
    private String destinationId;
    private String description;
    private String sortOrder;
}
