// Stand-in for the host's data model KitComponent.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IKitComponent extends IDataModel {

    List<IKitComponentProperty> getProperties();

    default void addKitComponentProperty(IKitComponentProperty argChild) {
        getProperties().add(argChild);
    }
}
