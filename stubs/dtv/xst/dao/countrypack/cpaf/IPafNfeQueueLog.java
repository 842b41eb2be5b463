// Stand-in for the host's data model PafNfeQueueLog.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueLog extends IDataModel {

    List<IPafNfeQueueLogProperty> getProperties();

    default void addPafNfeQueueLogProperty(IPafNfeQueueLogProperty argChild) {
        getProperties().add(argChild);
    }
}
