// Stand-in for the host's data model InventoryLocationBucketProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryLocationBucketProperty extends IDataModel {
}
