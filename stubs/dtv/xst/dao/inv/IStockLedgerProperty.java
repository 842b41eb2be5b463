// Stand-in for the host's data model StockLedgerProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IStockLedgerProperty extends IDataModel {
}
