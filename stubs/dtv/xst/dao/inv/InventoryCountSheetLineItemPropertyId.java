// Stand-in for the host's key of InventoryCountSheetLineItemProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCountSheetLineItemPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String lineItemNumber;
    private String propertyCode;
}
