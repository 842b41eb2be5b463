// Stand-in for the host's data model PafCardNetwork.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafCardNetwork extends IDataModel {

    List<IPafCardNetworkProperty> getProperties();

    default void addPafCardNetworkProperty(IPafCardNetworkProperty argChild) {
        getProperties().add(argChild);
    }
}
