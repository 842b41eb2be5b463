// Stand-in for the host's data model PafNfeQueue.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.countrypack.csat.IPafSatResponse;

import java.util.List;

public interface IPafNfeQueue extends IDataModel {

    IPafNfeQueueIssuer getIssuer();

    void setIssuer(IPafNfeQueueIssuer argValue);

    IPafNfeQueueDestination getDestination();

    void setDestination(IPafNfeQueueDestination argValue);

    IPafNfeTransType getTransType();

    void setTransType(IPafNfeTransType argValue);

    List<IPafNfeQueueItem> getDetails();

    List<IPafNfeQueueLog> getLogEntries();

    List<IPafNfeQueueTrans> getTransactionRefs();

    List<IPafNfeQueueTender> getTenders();

    List<IPafSatResponse> getSatResponse();

    List<IPafNfeQueueProperty> getProperties();

    default void addPafNfeQueueItem(IPafNfeQueueItem argChild) {
        getDetails().add(argChild);
    }

    default void addPafNfeQueueLog(IPafNfeQueueLog argChild) {
        getLogEntries().add(argChild);
    }

    default void addPafNfeQueueTrans(IPafNfeQueueTrans argChild) {
        getTransactionRefs().add(argChild);
    }

    default void addPafNfeQueueTender(IPafNfeQueueTender argChild) {
        getTenders().add(argChild);
    }

    default void addPafSatResponse(IPafSatResponse argChild) {
        getSatResponse().add(argChild);
    }

    default void addPafNfeQueueProperty(IPafNfeQueueProperty argChild) {
        getProperties().add(argChild);
    }
}
