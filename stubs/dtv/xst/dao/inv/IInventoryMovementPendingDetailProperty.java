// Stand-in for the host's data model InventoryMovementPendingDetailProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryMovementPendingDetailProperty extends IDataModel {
}
