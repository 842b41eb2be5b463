// Stand-in for the host's data model InventoryDocumentLineItem.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryDocumentLineItem extends IDataModel {

    IInventoryItemAccountModifier getCustomerItemAccountMod();

    void setCustomerItemAccountMod(IInventoryItemAccountModifier argValue);

    IInventoryReplenishmentDocumentLineItem getInventoryReplenishmentDocumentLineItem();

    void setInventoryReplenishmentDocumentLineItem(IInventoryReplenishmentDocumentLineItem argValue);

    IInventoryDocumentCrossReference getInventoryLineCrossReference();

    void setInventoryLineCrossReference(IInventoryDocumentCrossReference argValue);

    List<IInventoryDocumentLineSerial> getSerialNumbers();

    List<IDocumentInventoryLocationModifier> getDocumentInventoryLocationModifiers();

    List<IDocumentLineItemNote> getNotes();

    List<IInventoryDocumentLineItemProperty> getProperties();

    default void addInventoryDocumentLineSerial(IInventoryDocumentLineSerial argChild) {
        getSerialNumbers().add(argChild);
    }

    default void addDocumentInventoryLocationModifier(IDocumentInventoryLocationModifier argChild) {
        getDocumentInventoryLocationModifiers().add(argChild);
    }

    default void addDocumentLineItemNote(IDocumentLineItemNote argChild) {
        getNotes().add(argChild);
    }

    default void addInventoryDocumentLineItemProperty(IInventoryDocumentLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
