// Stand-in for the host's DAO behind SerializedStockLedger models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SerializedStockLedgerDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String serialNumber;
}
