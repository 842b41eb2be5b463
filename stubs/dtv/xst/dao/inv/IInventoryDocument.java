// Stand-in for the host's data model InventoryDocument.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.com.IAddress;

import java.util.List;

public interface IInventoryDocument extends IDataModel {

    IAddress getOriginatorAddress();

    void setOriginatorAddress(IAddress argValue);

    List<IInventoryDocumentLineItem> getInventoryDocumentLineItems();

    List<IShipment> getShipments();

    List<ICarton> getCartons();

    List<IDocumentNote> getNotes();

    List<IInventoryDocumentProperty> getProperties();

    default void addInventoryDocumentLineItem(IInventoryDocumentLineItem argChild) {
        getInventoryDocumentLineItems().add(argChild);
    }

    default void addShipment(IShipment argChild) {
        getShipments().add(argChild);
    }

    default void addCarton(ICarton argChild) {
        getCartons().add(argChild);
    }

    default void addDocumentNote(IDocumentNote argChild) {
        getNotes().add(argChild);
    }

    default void addInventoryDocumentProperty(IInventoryDocumentProperty argChild) {
        getProperties().add(argChild);
    }
}
