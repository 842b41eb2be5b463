// Stand-in for the host's data model InventoryLocationAvailability.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.sec.IPrivilege;

import java.util.List;

public interface IInventoryLocationAvailability extends IDataModel {

    IPrivilege getPrivilege();

    void setPrivilege(IPrivilege argValue);

    List<IInventoryLocationAvailabilityProperty> getProperties();

    default void addInventoryLocationAvailabilityProperty(IInventoryLocationAvailabilityProperty argChild) {
        getProperties().add(argChild);
    }
}
