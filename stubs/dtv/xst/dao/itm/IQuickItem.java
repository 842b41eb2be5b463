// Stand-in for the host's data model QuickItem.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IQuickItem extends IDataModel {

    List<IQuickItemProperty> getProperties();

    default void addQuickItemProperty(IQuickItemProperty argChild) {
        getProperties().add(argChild);
    }
}
