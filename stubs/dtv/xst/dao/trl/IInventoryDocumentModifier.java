// Stand-in for the host's data model InventoryDocumentModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.inv.IInventoryDocument;

import java.util.List;

public interface IInventoryDocumentModifier extends IDataModel {

    IInventoryDocument getInventoryDocument();

    void setInventoryDocument(IInventoryDocument argValue);

    List<IInventoryDocumentModifierProperty> getProperties();

    default void addInventoryDocumentModifierProperty(IInventoryDocumentModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
