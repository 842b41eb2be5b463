// Stand-in for the host's data model ItemMessageCrossReference.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemMessageCrossReference extends IDataModel {

    List<IItemMessageCrossReferenceProperty> getProperties();

    default void addItemMessageCrossReferenceProperty(IItemMessageCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
