// Stand-in for the host's data model InventoryReplenishmentDocumentLineItem.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryReplenishmentDocumentLineItem extends IDataModel {

    List<IInventoryReplenishmentDocumentLineItemProperty> getProperties();

    default void addInventoryReplenishmentDocumentLineItemProperty(IInventoryReplenishmentDocumentLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
