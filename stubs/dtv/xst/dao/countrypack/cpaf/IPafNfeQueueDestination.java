// Stand-in for the host's data model PafNfeQueueDestination.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueDestination extends IDataModel {

    List<IPafNfeQueueDestinationProperty> getProperties();

    default void addPafNfeQueueDestinationProperty(IPafNfeQueueDestinationProperty argChild) {
        getProperties().add(argChild);
    }
}
