// Stand-in for the host's key of InventoryCostItemYearEnd models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCostItemYearEndId implements IObjectId {

    private Long organizationId;
    private String fiscalYear;
    private Long retailLocationId;
    private String itemId;
}
