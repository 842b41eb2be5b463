// Stand-in for the host's clean DTO InventorySummaryCountTransaction.
package dtv.xst.cleandto.inv;

import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventorySummaryCountTransaction extends PosTransaction {

    private List<InventorySummaryCountTransactionDetail> inventorySummaryCountTransactionDetails = new ArrayList<>();
}
