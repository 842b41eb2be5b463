// Stand-in for the host's data model InventoryLocationAvailabilityProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationAvailabilityProperty extends IDataModel {
}
