// Stand-in for the host's data model PafNfeQueueTender.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueTender extends IDataModel {

    List<IPafNfeQueueTenderProperty> getProperties();

    default void addPafNfeQueueTenderProperty(IPafNfeQueueTenderProperty argChild) {
        getProperties().add(argChild);
    }
}
