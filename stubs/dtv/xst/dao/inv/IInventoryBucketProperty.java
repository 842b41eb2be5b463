// Stand-in for the host's data model InventoryBucketProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryBucketProperty extends IDataModel {
}
