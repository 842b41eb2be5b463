// Stand-in for the host's data model ItemPrice.
package dtv.xst.dao.rpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemPrice extends IDataModel {

    List<IItemPriceProperty> getProperties();

    default void addItemPriceProperty(IItemPriceProperty argChild) {
        getProperties().add(argChild);
    }
}
