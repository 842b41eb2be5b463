// Stand-in for the host's data model KitComponentModifier.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.itm.IKitComponent;

import java.util.List;

public interface IKitComponentModifier extends IDataModel {

    IKitComponent getKitComponent();

    void setKitComponent(IKitComponent argValue);

    List<IKitComponentModifierProperty> getProperties();

    default void addKitComponentModifierProperty(IKitComponentModifierProperty argChild) {
        getProperties().add(argChild);
    }
}
