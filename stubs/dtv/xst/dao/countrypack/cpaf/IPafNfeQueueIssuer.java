// Stand-in for the host's data model PafNfeQueueIssuer.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueIssuer extends IDataModel {

    List<IPafNfeQueueIssuerProperty> getProperties();

    default void addPafNfeQueueIssuerProperty(IPafNfeQueueIssuerProperty argChild) {
        getProperties().add(argChild);
    }
}
