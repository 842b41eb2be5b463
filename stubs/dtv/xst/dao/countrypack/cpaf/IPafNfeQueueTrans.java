// Stand-in for the host's data model PafNfeQueueTrans.
package dtv.xst.dao.countrypack.cpaf;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPafNfeQueueTrans extends IDataModel {

    List<IPafNfeQueueTransProperty> getProperties();

    default void addPafNfeQueueTransProperty(IPafNfeQueueTransProperty argChild) {
        getProperties().add(argChild);
    }
}
