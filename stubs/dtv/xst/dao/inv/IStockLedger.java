// Stand-in for the host's data model StockLedger.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IStockLedger extends IDataModel {

    List<IStockLedgerProperty> getProperties();

    default void addStockLedgerProperty(IStockLedgerProperty argChild) {
        getProperties().add(argChild);
    }
}
