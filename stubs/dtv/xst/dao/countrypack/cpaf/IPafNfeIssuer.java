// Stand-in for the host's data model PafNfeIssuer.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeIssuer extends IDataModel {

    List<IPafNfeIssuerProperty> getProperties();

    default void addPafNfeIssuerProperty(IPafNfeIssuerProperty argChild) {
        getProperties().add(argChild);
    }
}
