// Stand-in for the host's data model InventoryCountSectionDetailProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountSectionDetailProperty extends IDataModel {
}
