// Stand-in for the host's data model InventoryCountSnapshotProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountSnapshotProperty extends IDataModel {
}
