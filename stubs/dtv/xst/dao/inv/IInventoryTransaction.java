// Stand-in for the host's data model InventoryTransaction.
package dtv.xst.dao.inv;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IInventoryTransaction extends IPosTransaction {

    IInventoryDocument getInventoryDocument();

    void setInventoryDocument(IInventoryDocument argValue);

    List<IInventoryTransactionDetail> getInventoryTransactionDetails();

    default void addInventoryTransactionDetail(IInventoryTransactionDetail argChild) {
        getInventoryTransactionDetails().add(argChild);
    }
}
