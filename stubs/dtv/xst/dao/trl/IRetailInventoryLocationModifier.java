// Stand-in for the host's data model RetailInventoryLocationModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRetailInventoryLocationModifier extends IDataModel {

    List<IRetailInventoryLocationModifierProperty> getProperties();

    default void addRetailInventoryLocationModifierProperty(IRetailInventoryLocationModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
