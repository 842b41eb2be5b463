// Stand-in for the host's clean DTO InventoryLocationAvailability.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.sec.Privilege;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryLocationAvailability extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String locationId;
    private String availabilityCode;
    private String privilegeType;
    private Privilege privilege;
    private List<InventoryLocationAvailabilityProperty> properties = new ArrayList<>();
}
