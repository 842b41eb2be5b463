// Stand-in for the host's data model InventoryCountProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountProperty extends IDataModel {
}
