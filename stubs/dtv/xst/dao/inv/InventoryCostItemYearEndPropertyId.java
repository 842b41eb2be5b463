// Stand-in for the host's key of InventoryCostItemYearEndProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryCostItemYearEndPropertyId implements IObjectId {

    private Long organizationId;
    private String fiscalYear;
    private Long retailLocationId;
    private String itemId;
    private String propertyCode;
}
