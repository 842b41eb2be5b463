// Stand-in for the host's data model InventoryDocumentLineItemProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryDocumentLineItemProperty extends IDataModel {
}
