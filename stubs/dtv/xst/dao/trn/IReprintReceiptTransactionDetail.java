// Stand-in for the host's data model ReprintReceiptTransactionDetail.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReprintReceiptTransactionDetail extends IDataModel {

    List<IReprintReceiptTransactionDetailProperty> getProperties();

    default void addReprintReceiptTransactionDetailProperty(IReprintReceiptTransactionDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
