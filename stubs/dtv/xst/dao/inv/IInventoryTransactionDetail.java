// Stand-in for the host's data model InventoryTransactionDetail.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryTransactionDetail extends IDataModel {

    IInventoryDocumentLineItem getInventoryDocumentLineItem();

    void setInventoryDocumentLineItem(IInventoryDocumentLineItem argValue);

    List<IInventoryTransactionDetailProperty> getProperties();

    default void addInventoryTransactionDetailProperty(IInventoryTransactionDetailProperty argChild) {
        getProperties().add(argChild);
    }
}
