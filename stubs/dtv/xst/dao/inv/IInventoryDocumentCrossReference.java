// Stand-in for the host's data model InventoryDocumentCrossReference.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryDocumentCrossReference extends IDataModel {

    List<IInventoryDocumentCrossReferenceProperty> getProperties();

    default void addInventoryDocumentCrossReferenceProperty(IInventoryDocumentCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
