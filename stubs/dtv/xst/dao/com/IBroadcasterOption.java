// Stand-in for the host's data model BroadcasterOption.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IBroadcasterOption extends IDataModel {

    List<IBroadcasterOptionProperty> getProperties();

    default void addBroadcasterOptionProperty(IBroadcasterOptionProperty argChild) {
        getProperties().add(argChild);
    }
}
