// Stand-in for the host's data model InventoryTransactionDetailProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryTransactionDetailProperty extends IDataModel {
}
