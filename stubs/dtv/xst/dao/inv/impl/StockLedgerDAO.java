// Stand-in for the host's DAO behind StockLedger models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StockLedgerDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String unitcount;
    private String inventoryValue;
}
