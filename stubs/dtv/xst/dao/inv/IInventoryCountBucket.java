// Stand-in for the host's data model InventoryCountBucket.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountBucket extends IDataModel {

    List<IInventoryCountBucketProperty> getProperties();

    default void addInventoryCountBucketProperty(IInventoryCountBucketProperty argChild) {
        getProperties().add(argChild);
    }
}
