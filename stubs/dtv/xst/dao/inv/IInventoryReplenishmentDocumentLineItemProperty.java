// Stand-in for the host's data model InventoryReplenishmentDocumentLineItemProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryReplenishmentDocumentLineItemProperty extends IDataModel {
}
