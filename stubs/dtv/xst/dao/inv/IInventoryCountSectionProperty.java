// Stand-in for the host's data model InventoryCountSectionProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountSectionProperty extends IDataModel {
}
