// Stand-in for the host's data model PafNfeQueueItem.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueItem extends IDataModel {

    List<IPafNfeQueueItemProperty> getProperties();

    default void addPafNfeQueueItemProperty(IPafNfeQueueItemProperty argChild) {
        getProperties().add(argChild);
    }
}
