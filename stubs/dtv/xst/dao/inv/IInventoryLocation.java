// Stand-in for the host's data model InventoryLocation.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryLocation extends IDataModel {

    List<IInventoryLocationBucket> getInventoryLocationBuckets();

    List<IInventoryLocationAvailability> getAvailabilityCodes();

    List<IInventoryLocationProperty> getProperties();

    default void addInventoryLocationBucket(IInventoryLocationBucket argChild) {
        getInventoryLocationBuckets().add(argChild);
    }

    default void addInventoryLocationAvailability(IInventoryLocationAvailability argChild) {
        getAvailabilityCodes().add(argChild);
    }

    default void addInventoryLocationProperty(IInventoryLocationProperty argChild) {
        getProperties().add(argChild);
    }
}
