// Stand-in for the host's data model InventorySummaryCountTransactionDetail.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventorySummaryCountTransactionDetail extends IDataModel {

    List<IInventorySummaryCountTransactionDetailProperty> getProperties();

    default void addInventorySummaryCountTransactionDetailProperty(IInventorySummaryCountTransactionDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
