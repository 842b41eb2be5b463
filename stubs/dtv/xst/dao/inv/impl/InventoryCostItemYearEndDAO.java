// Stand-in for the host's DAO behind InventoryCostItemYearEnd models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCostItemYearEndDAO {

    private Long organizationId;
    private String fiscalYear;
    private Long retailLocationId;
    private String itemId;
    private String wacQuantityReceived;
    private String wacValueReceived;
    private String pwacQuantityOnhandEndofyear;
    private String pwacValueOnhandEndofyear;
}
