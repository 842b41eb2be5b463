// Stand-in for the host's data model DocumentInventoryLocationModifier.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDocumentInventoryLocationModifier extends IDataModel {

    List<IDocumentInventoryLocationModifierProperty> getProperties();

    default void addDocumentInventoryLocationModifierProperty(IDocumentInventoryLocationModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
