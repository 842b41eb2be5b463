// Stand-in for the host's data model InventoryJournalProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryJournalProperty extends IDataModel {
}
