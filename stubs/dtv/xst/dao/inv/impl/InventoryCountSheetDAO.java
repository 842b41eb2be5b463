// Stand-in for the host's DAO behind InventoryCountSheet models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSheetDAO {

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
}
