// Stand-in for the host's data model InventoryMovementPending.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.List;

public interface IInventoryMovementPending extends IDataModel {

    IItem getItem();

    void setItem(IItem argValue);

    ISaleReturnLineItem getSaleLineItem();

    void setSaleLineItem(ISaleReturnLineItem argValue);

    IInventoryTransactionDetail getInventoryTransactionDetail();

    void setInventoryTransactionDetail(IInventoryTransactionDetail argValue);

    List<IInventoryMovementPendingDetail> getMovementPendingDetails();

    List<IInventoryMovementPendingProperty> getProperties();

    default void addInventoryMovementPendingDetail(IInventoryMovementPendingDetail argChild) {
        getMovementPendingDetails().add(argChild);
    }

    default void addInventoryMovementPendingProperty(IInventoryMovementPendingProperty argChild) {
        getProperties().add(argChild);
    }
}
