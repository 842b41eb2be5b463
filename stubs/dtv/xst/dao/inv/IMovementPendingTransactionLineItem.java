// Stand-in for the host's data model MovementPendingTransactionLineItem.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IMovementPendingTransactionLineItem extends IDataModel {

    IInventoryMovementPending getInventoryMovementPending();

    void setInventoryMovementPending(IInventoryMovementPending argValue);

    List<IMovementPendingTransactionLineItemProperty> getProperties();

    default void addMovementPendingTransactionLineItemProperty(IMovementPendingTransactionLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
