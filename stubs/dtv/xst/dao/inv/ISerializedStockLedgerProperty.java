// Stand-in for the host's data model SerializedStockLedgerProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface ISerializedStockLedgerProperty extends IDataModel {
}
