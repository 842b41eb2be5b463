// Stand-in for the host's data model ItemImage.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemImage extends IDataModel {

    List<IItemImageProperty> getProperties();

    default void addItemImageProperty(IItemImageProperty argChild) {
        getProperties().add(argChild);
    }
}
