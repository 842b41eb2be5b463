// Stand-in for the host's data model ItemMessage.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemMessage extends IDataModel {

    List<IItemMessageTypes> getLineItemTypes();

    List<IItemMessageCrossReference> getItemIds();

    List<IItemMessageProperty> getProperties();

    default void addItemMessageTypes(IItemMessageTypes argChild) {
        getLineItemTypes().add(argChild);
    }

    default void addItemMessageCrossReference(IItemMessageCrossReference argChild) {
        getItemIds().add(argChild);
    }

    default void addItemMessageProperty(IItemMessageProperty argChild) {
        getProperties().add(argChild);
    }
}
