// Stand-in for the host's data model InventoryDocumentModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IInventoryDocumentModifierProperty extends IDataModel {
}
