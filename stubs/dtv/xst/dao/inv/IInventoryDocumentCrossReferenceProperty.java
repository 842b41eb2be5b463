// Stand-in for the host's data model InventoryDocumentCrossReferenceProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryDocumentCrossReferenceProperty extends IDataModel {
}
