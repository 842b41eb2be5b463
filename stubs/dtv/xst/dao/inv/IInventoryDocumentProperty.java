// Stand-in for the host's data model InventoryDocumentProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryDocumentProperty extends IDataModel {
}
