// Stand-in for the host's data model MovementPendingTransaction.
package dtv.xst.dao.inv;

import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface IMovementPendingTransaction extends IPosTransaction {

    List<IMovementPendingTransactionLineItem> getMovementPendingTransactionLineItems();

    default void addMovementPendingTransactionLineItem(IMovementPendingTransactionLineItem argChild) {
        getMovementPendingTransactionLineItems().add(argChild);
    }
}
