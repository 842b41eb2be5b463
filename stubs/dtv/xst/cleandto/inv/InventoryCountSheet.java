// Stand-in for the host's clean DTO InventoryCountSheet.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSheet extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String inventoryBucketId;
    private String sectionNumber;
    private String sectionId;
    private String countCycle;
    private String sheetStatus;
    private String checkedOut;
    private String inventoryBucketName;
    private List<InventoryCountSheetLineItem> countSheetLineItems = new ArrayList<>();
    private List<InventoryCountSheetProperty> properties = new ArrayList<>();
}
