// Stand-in for the host's data model PafNfe.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfe extends IDataModel {

    IPafNfeIssuer getIssuer();

    void setIssuer(IPafNfeIssuer argValue);

    IPafNfeDestination getDestination();

    void setDestination(IPafNfeDestination argValue);

    List<IPafNfeItem> getDetails();

    List<IPafNfeTender> getTenders();

    List<IPafNfeTrans> getTransactions();

    List<IPafNfeProperty> getProperties();

    default void addPafNfeItem(IPafNfeItem argChild) {
        getDetails().add(argChild);
    }

    default void addPafNfeTender(IPafNfeTender argChild) {
        getTenders().add(argChild);
    }

    default void addPafNfeTrans(IPafNfeTrans argChild) {
        getTransactions().add(argChild);
    }

    default void addPafNfeProperty(IPafNfeProperty argChild) {
        getProperties().add(argChild);
    }
}
