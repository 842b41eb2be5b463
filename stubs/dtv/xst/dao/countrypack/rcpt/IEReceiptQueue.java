// Stand-in for the host's data model EReceiptQueue.
package dtv.xst.dao.countrypack.rcpt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEReceiptQueue extends IDataModel {

    List<IEReceiptQueueProperty> getProperties();

    default void addEReceiptQueueProperty(IEReceiptQueueProperty argChild) {
        getProperties().add(argChild);
    }
}
