// Stand-in for the host's data model InventorySummaryCountTransactionDetailProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventorySummaryCountTransactionDetailProperty extends IDataModel {
}
