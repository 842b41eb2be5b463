// Stand-in for the host's clean DTO InventoryLocation.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocation extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String name;
    private String active;
    private String systemLocation;
    private List<InventoryLocationBucket> inventoryLocationBuckets = new ArrayList<>();
    private List<InventoryLocationAvailability> availabilityCodes = new ArrayList<>();
    private List<InventoryLocationProperty> properties = new ArrayList<>();
}
