// Stand-in for the host's data model InventoryCount.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCount extends IDataModel {

    List<IInventoryCountBucket> getInventoryCountBuckets();

    List<IInventoryCountProperty> getProperties();

    default void addInventoryCountBucket(IInventoryCountBucket argChild) {
        getInventoryCountBuckets().add(argChild);
    }

    default void addInventoryCountProperty(IInventoryCountProperty argChild) {
        getProperties().add(argChild);
    }
}
