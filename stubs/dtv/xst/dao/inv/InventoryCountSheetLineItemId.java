// Stand-in for the host's key of InventoryCountSheetLineItem models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCountSheetLineItemId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String lineItemNumber;
}
