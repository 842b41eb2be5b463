// Stand-in for the host's data model InventoryLocationBucket.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryLocationBucket extends IDataModel {

    IInventoryBucket getInventoryBucket();

    void setInventoryBucket(IInventoryBucket argValue);

    List<IInventoryLocationBucketProperty> getProperties();

    default void addInventoryLocationBucketProperty(IInventoryLocationBucketProperty argChild) {
        getProperties().add(argChild);
    }
}
