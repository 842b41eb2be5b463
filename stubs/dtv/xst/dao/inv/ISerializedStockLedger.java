// Stand-in for the host's data model SerializedStockLedger.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISerializedStockLedger extends IDataModel {

    List<ISerializedStockLedgerProperty> getProperties();

    default void addSerializedStockLedgerProperty(ISerializedStockLedgerProperty argChild) {
        getProperties().add(argChild);
    }
}
