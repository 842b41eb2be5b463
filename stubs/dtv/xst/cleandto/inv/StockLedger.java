// Stand-in for the host's clean DTO StockLedger.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StockLedger extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String unitcount;
    private String inventoryValue;
    private List<StockLedgerProperty> properties = new ArrayList<>();
}
