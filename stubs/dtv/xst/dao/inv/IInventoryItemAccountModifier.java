// Stand-in for the host's data model InventoryItemAccountModifier.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryItemAccountModifier extends IDataModel {

    List<IInventoryItemAccountModifierProperty> getProperties();

    default void addInventoryItemAccountModifierProperty(IInventoryItemAccountModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
