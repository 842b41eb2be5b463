// Stand-in for the host's data model InventoryCountSheetLineItemProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountSheetLineItemProperty extends IDataModel {
}
