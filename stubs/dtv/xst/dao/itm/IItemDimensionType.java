// Stand-in for the host's data model ItemDimensionType.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemDimensionType extends IDataModel {

    List<IItemDimensionValue> getDimensionValues();

    List<IItemDimensionTypeProperty> getProperties();

    default void addDimensionValue(IItemDimensionValue argChild) {
        getDimensionValues().add(argChild);
    }

    default void addItemDimensionTypeProperty(IItemDimensionTypeProperty argChild) {
        getProperties().add(argChild);
    }
}
