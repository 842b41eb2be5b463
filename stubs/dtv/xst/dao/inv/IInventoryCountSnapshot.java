// Stand-in for the host's data model InventoryCountSnapshot.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryCountSnapshot extends IDataModel {

    List<IInventoryCountSnapshotProperty> getProperties();

    default void addInventoryCountSnapshotProperty(IInventoryCountSnapshotProperty argChild) {
        getProperties().add(argChild);
    }
}
