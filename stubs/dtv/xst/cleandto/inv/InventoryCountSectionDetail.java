// Stand-in for the host's clean DTO InventoryCountSectionDetail.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSectionDetail extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String sectionDetailNumber;
    private String merchandiseHierarchyLevel;
    private String merchandiseHierarchyId;
    private String description;
    private List<InventoryCountSectionDetailProperty> properties = new ArrayList<>();
}
