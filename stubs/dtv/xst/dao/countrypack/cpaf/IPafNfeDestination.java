// Stand-in for the host's data model PafNfeDestination.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeDestination extends IDataModel {

    List<IPafNfeDestinationProperty> getProperties();

    default void addPafNfeDestinationProperty(IPafNfeDestinationProperty argChild) {
        getProperties().add(argChild);
    }
}
