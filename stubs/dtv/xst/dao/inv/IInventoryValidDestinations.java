// Stand-in for the host's data model InventoryValidDestinations.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryValidDestinations extends IDataModel {

    List<IInventoryValidDestinationsProperty> getProperties();

    default void addInventoryValidDestinationsProperty(IInventoryValidDestinationsProperty argChild) {
        getProperties().add(argChild);
    }
}
