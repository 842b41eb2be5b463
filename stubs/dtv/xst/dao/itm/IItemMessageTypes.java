// Stand-in for the host's data model ItemMessageTypes.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemMessageTypes extends IDataModel {

    List<IItemMessageTypesProperty> getProperties();

    default void addItemMessageTypesProperty(IItemMessageTypesProperty argChild) {
        getProperties().add(argChild);
    }
}
