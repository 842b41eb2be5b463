// Stand-in for the host's data model ItemDimensionValue.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemDimensionValue extends IDataModel {

    List<IItemDimensionValueProperty> getProperties();

    default void addItemDimensionValueProperty(IItemDimensionValueProperty argChild) {
        getProperties().add(argChild);
    }
}
