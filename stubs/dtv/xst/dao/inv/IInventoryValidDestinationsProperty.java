// Stand-in for the host's data model InventoryValidDestinationsProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryValidDestinationsProperty extends IDataModel {
}
