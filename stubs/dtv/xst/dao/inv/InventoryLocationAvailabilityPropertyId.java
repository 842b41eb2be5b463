// Stand-in for the host's key of InventoryLocationAvailabilityProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryLocationAvailabilityPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String availabilityCode;
    private String propertyCode;
}
