// Stand-in for the host's data model ItemPrices.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemPrices extends IDataModel {

    List<IItemPricesProperty> getProperties();

    default void addItemPricesProperty(IItemPricesProperty argChild) {
        getProperties().add(argChild);
    }
}
