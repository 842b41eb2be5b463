// Stand-in for the host's data model TillControlTransaction.
package dtv.xst.dao.tsn;

import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.List;

public interface ITillControlTransaction extends IPosTransaction {

    IReasonCode getReasonCodeObject();

    void setReasonCodeObject(IReasonCode argValue);

    List<ITillControlTransactionDetail> getTillControlTransactionDetails();

    default void addTillControlTransactionDetail(ITillControlTransactionDetail argChild) {
        getTillControlTransactionDetails().add(argChild);
    }
}
