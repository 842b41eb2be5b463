// Stand-in for the host's data model ReprintReceiptTransaction.
package dtv.xst.dao.trn;

import java.util.List;

public interface IReprintReceiptTransaction extends IPosTransaction {

    List<IReprintReceiptTransactionDetail> getReprintReceiptTransactionDetails();

    default void addReprintReceiptTransactionDetail(IReprintReceiptTransactionDetail argChild) {
        getReprintReceiptTransactionDetails().add(argChild);
    }
}
