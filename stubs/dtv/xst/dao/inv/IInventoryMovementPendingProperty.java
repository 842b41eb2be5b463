// Stand-in for the host's data model InventoryMovementPendingProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryMovementPendingProperty extends IDataModel {
}
