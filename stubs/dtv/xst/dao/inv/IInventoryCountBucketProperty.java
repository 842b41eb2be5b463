// Stand-in for the host's data model InventoryCountBucketProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCountBucketProperty extends IDataModel {
}
