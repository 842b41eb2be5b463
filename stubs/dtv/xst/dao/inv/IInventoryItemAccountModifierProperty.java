// Stand-in for the host's data model InventoryItemAccountModifierProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryItemAccountModifierProperty extends IDataModel {
}
