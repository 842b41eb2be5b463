// Stand-in for the host's data model InventoryDocumentLineSerialProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryDocumentLineSerialProperty extends IDataModel {
}
