// Stand-in for the host's data model InventoryCountSheetProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountSheetProperty extends IDataModel {
}
