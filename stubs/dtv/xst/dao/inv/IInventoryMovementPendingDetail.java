// Stand-in for the host's data model InventoryMovementPendingDetail.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryMovementPendingDetail extends IDataModel {

    List<IInventoryMovementPendingDetailProperty> getProperties();

    default void addInventoryMovementPendingDetailProperty(IInventoryMovementPendingDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
