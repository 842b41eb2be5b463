// Stand-in for the host's data model ReturnedItemCount.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReturnedItemCount extends IDataModel {

    List<IReturnedItemCountProperty> getProperties();

    default void addReturnedItemCountProperty(IReturnedItemCountProperty argChild) {
        getProperties().add(argChild);
    }
}
