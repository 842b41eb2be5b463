// Stand-in for the host's clean DTO InventoryCountSection.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSection extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String sortOrder;
    private String inventoryBucketName;
    private List<InventoryCountSectionDetail> sectionDetails = new ArrayList<>();
    private List<InventoryCountSectionProperty> properties = new ArrayList<>();
}
