// Stand-in for the host's data model InventoryBucket.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryBucket extends IDataModel {

    List<IInventoryBucketProperty> getProperties();

    default void addInventoryBucketProperty(IInventoryBucketProperty argChild) {
        getProperties().add(argChild);
    }
}
