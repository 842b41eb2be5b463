// Stand-in for the host's data model ItemModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemModifier extends IDataModel {

    List<IItemModifierProperty> getProperties();

    default void addItemModifierProperty(IItemModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
