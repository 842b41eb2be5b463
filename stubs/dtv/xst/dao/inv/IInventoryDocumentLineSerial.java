// Stand-in for the host's data model InventoryDocumentLineSerial.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryDocumentLineSerial extends IDataModel {

    List<IInventoryDocumentLineSerialProperty> getProperties();

    default void addInventoryDocumentLineSerialProperty(IInventoryDocumentLineSerialProperty argChild) {
        getProperties().add(argChild);
    }
}
