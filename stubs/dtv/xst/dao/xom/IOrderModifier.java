// Stand-in for the host's data model OrderModifier.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderModifier extends IDataModel {

    List<IOrderModifierProperty> getProperties();

    default void addOrderModifierProperty(IOrderModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
