// Stand-in for the host's data model InventorySummaryCountTransaction.
package dtv.xst.dao.inv;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IInventorySummaryCountTransaction extends IPosTransaction {

    List<IInventorySummaryCountTransactionDetail> getInventorySummaryCountTransactionDetails();

    default void addInventorySummaryCountTransactionDetail(IInventorySummaryCountTransactionDetail argChild) {
        getInventorySummaryCountTransactionDetails().add(argChild);
    }
}
