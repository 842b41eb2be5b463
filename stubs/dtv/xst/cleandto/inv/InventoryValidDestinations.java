// Stand-in for the host's clean DTO InventoryValidDestinations.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryValidDestinations extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentSubtypeCode;
    private String destinationTypeEnum;
    private String destinationId;
    private String description;
    private String sortOrder;
    private List<InventoryValidDestinationsProperty> properties = new ArrayList<>();
}
