// Stand-in for the host's data model InventoryLocationProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationProperty extends IDataModel {
}
