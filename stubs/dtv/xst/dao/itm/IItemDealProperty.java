// Stand-in for the host's data model ItemDealProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemDealProperty extends IDataModel {

    List<IItemDealPropertyProperty> getProperties();

    default void addItemDealPropertyProperty(IItemDealPropertyProperty argChild) {
        getProperties().add(argChild);
    }
}
