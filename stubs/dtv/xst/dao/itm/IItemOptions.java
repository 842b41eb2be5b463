// Stand-in for the host's data model ItemOptions.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IItemOptions extends IDataModel {

    IVendor getItemVendor();

    void setItemVendor(IVendor argValue);

    List<IItemOptionsProperty> getProperties();

    default void addItemOptionsProperty(IItemOptionsProperty argChild) {
        getProperties().add(argChild);
    }
}
